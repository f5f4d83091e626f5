package c8;

/** Stands in for Continuation (obfuscated c8.a) returning a task. */
public interface a_2 {
    i_2 a(i_2 task);
}
