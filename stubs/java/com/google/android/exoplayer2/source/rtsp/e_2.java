// Stand-in for ExoPlayer's RtspHeaders (e_2) and its builder (a_2): names match case-insensitively,
// a repeated name answers its last value.
package com.google.android.exoplayer2.source.rtsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class e_2 {
    private final HashMap<String, List<String>> values;

    public e_2(a_2 builder) {
        this.values = builder.values;
    }

    public String a(String name) {
        List<String> found = values.get(name.toLowerCase(Locale.US));
        return found == null ? null : found.get(found.size() - 1);
    }

    public static final class a_2 {
        final HashMap<String, List<String>> values = new HashMap<>();

        public a_2 a(String name, String value) {
            values.computeIfAbsent(name.trim().toLowerCase(Locale.US), key -> new ArrayList<>()).add(value.trim());
            return this;
        }
    }
}
