package qa;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Map;

/**
 * Stands in for the fetch continuation (obfuscated qa.e): fetches and records the fetch time. The
 * fetch reads local defaults, with no backend to spare, so the minimum interval does not hold it back.
 */
public final class e_2 implements c8.a_2 {
    public final b_2 handler;
    public final long minimumInterval;
    public final Map<String, String> headers;

    public e_2(b_2 handler, long minimumInterval, Map<String, String> headers) {
        this.handler = handler;
        this.minimumInterval = minimumInterval;
        this.headers = headers;
    }

    @Override
    public final c8.i_2 a(c8.i_2 previous) {
        long now = System.currentTimeMillis() / 1000;
        try {
            handler.fetched = handler.fetch();
        } catch (Exception e) {
            return new c8.i_2(null, e);
        }
        handler.g.a.putLong("last_fetch_time_in_seconds", now);
        return c8.l_2.a(handler.fetched);
    }
}
