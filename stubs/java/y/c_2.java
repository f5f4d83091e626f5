package y;

/** Stands in for Kotlin's Intrinsics (obfuscated y.c): i checks a parameter is not null. */
public final class c_2 {
    private c_2() {
    }

    public static void i(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
