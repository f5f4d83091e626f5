package n5;

/** Stands in for the fetch step (obfuscated n5.g) that drops the fetch result: C gives a finished empty task. */
public final class g_2 {
    public static final c8.h_2 C = result -> c8.l_2.a(null);

    private g_2() {
    }
}
