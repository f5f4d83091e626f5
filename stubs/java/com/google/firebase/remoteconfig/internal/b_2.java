package com.google.firebase.remoteconfig.internal;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Stands in for ConfigFetchHandler (obfuscated ...internal.b): executor c, cached-config storage e,
 * metadata g, custom headers h. A fetch reads remote_config_defaults.properties from the class path,
 * with ${server} replaced by the "bezzerflix.server" setting (the app's server on this machine).
 */
public final class b_2 {
    public static final long i = 43200L;

    public final Executor c = Runnable::run;
    public final a_2 e = new a_2();
    public final c_3 g = new c_3();
    public final Map<String, String> h = new HashMap<>();
    public Map<String, String> fetched;

    public final Map<String, String> fetch() throws java.io.IOException {
        String server = System.getProperty("bezzerflix.server");
        if (server == null) server = System.getenv("BEZZERFLIX_SERVER");
        if (server == null) server = "http://127.0.0.1:8080";
        Properties defaults = new Properties();
        try (InputStream in = b_2.class.getResourceAsStream("/remote_config_defaults.properties")) {
            if (in == null) throw new java.io.IOException("no remote config defaults");
            defaults.load(in);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : defaults.stringPropertyNames()) {
            values.put(key, defaults.getProperty(key).replace("${server}", server));
        }
        return values;
    }

    /** The cached config storage; b() gives the cached values as a finished task. */
    public final class a_2 {
        public final c8.i_2 b() {
            return c8.l_2.a(fetched);
        }
    }

    /** Fetch metadata; a holds the numbers by name. */
    public static final class c_3 {
        public final d_3 a = new d_3();
    }

    public static final class d_3 {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = values.get(key);
            return value == null ? defaultValue : value;
        }

        public synchronized void putLong(String key, long value) {
            values.put(key, value);
        }
    }

    public enum b_3 {
        BASE("BASE"), REALTIME("REALTIME");

        private final String value;

        b_3(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
