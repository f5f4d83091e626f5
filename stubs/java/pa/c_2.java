package pa;

import java.util.concurrent.Callable;

/** Stands in for the remote-config settings call (obfuscated pa.c); kind 0 stores the settings. */
public final class c_2 implements Callable<Void> {
    public final d_2 config;
    public final i_2 settings;
    public final int kind;

    public c_2(d_2 config, i_2 settings, int kind) {
        this.config = config;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Void call() {
        config.e.g.a.putLong("minimum_fetch_interval_in_seconds", settings.a);
        return null;
    }
}
