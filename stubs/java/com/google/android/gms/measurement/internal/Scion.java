// Stand-in for Google Analytics' measurement core: worker handler (w), config (g), bundle utils (y), enabled state (f).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import app.measurement.tasks.d0_2;
import app.measurement.tasks.w6_2;
import u7.c1_2;

public class Scion {
    public final Config g = new Config();
    private final w6_2 handler;
    private final boolean enabled;

    public Scion(w6_2 handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
    }

    public w6_2 w() {
        return handler;
    }

    public Utils y() {
        return new Utils();
    }

    public boolean f() {
        return enabled;
    }

    public static final class Config {
        public boolean x(String appId, d0_2 flag) {
            return flag.enabled;
        }
    }

    public static final class Utils {
        // Answers the callback with the value under "r".
        public void N(c1_2 callback, boolean value) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("r", value);
            callback.a(bundle);
        }
    }
}
