package ec;

import java.util.Collection;

/** Stands in for Kotlin's collections helper (obfuscated ec.i): n0 adds all elements. */
public final class i_2 {
    private i_2() {
    }

    public static <T> boolean n0(Collection<? super T> target, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) changed |= target.add(element);
        return changed;
    }
}
