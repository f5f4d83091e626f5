// Stand-in for Guava's RegularImmutableMap: its shared empty map.
package com.google.common.collect;

import java.util.Collections;
import java.util.Map;

public final class j0_2 {
    public static final Map<String, String> g = Collections.emptyMap();
}
