// Stand-in for Guava's ImmutableList under the short name the code uses: an unmodifiable copy.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.Collection;

public class p extends AbstractList<Object> {
    public static final b_2 b = new b_2();
    private final Object[] items;

    p(Object[] items) {
        this.items = items;
    }

    public static p t(Collection<?> items) {
        return new p(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    // Marker of the empty list's iterator.
    public static final class b_2 {
    }
}
