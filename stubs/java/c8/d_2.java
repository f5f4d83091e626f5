package c8;

/** Stands in for OnCompleteListener (obfuscated c8.d). */
public interface d_2 {
    void a(i_2 task);
}
