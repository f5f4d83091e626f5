package pa;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for FirebaseRemoteConfig (obfuscated pa.d): executor b, fetch handler e, update
 * listeners i, and the activated values. There is no Firebase backend: a fetch returns the
 * defaults in remote_config_defaults.properties (see b_2).
 */
public final class d_2 {
    public final Executor b = Runnable::run;
    public final b_2 e = new b_2();
    public final qa.i_2 i = new qa.i_2();
    public final Map<String, String> active = new HashMap<>();

    /** Makes the last fetched values the active ones; true when they were not active yet. */
    public final synchronized boolean activate() {
        if (e.fetched == null || e.fetched.equals(active)) return false;
        active.clear();
        active.putAll(e.fetched);
        return true;
    }

    public final synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
