// Stand-in for Guava's RegularImmutableList: its shared empty list.
package com.google.common.collect;

public final class i0_2 extends p {
    public static final p e = new i0_2(new Object[0]);

    i0_2(Object[] items) {
        super(items);
    }
}
