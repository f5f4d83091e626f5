// Stand-in for a reference check helper: refuses a null reference.
package util;

import java.util.Objects;

public final class Refs {
    public static void check(Object reference) {
        Objects.requireNonNull(reference);
    }
}
