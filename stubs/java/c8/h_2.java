package c8;

/** Stands in for SuccessContinuation (obfuscated c8.h). */
public interface h_2 {
    i_2 a(Object result) throws Exception;
}
