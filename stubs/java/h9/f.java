package h9;

/** Stands in for the remote-config step with a kind (obfuscated h9.f); kind 7 activates the fetched values. */
public final class f implements c8.h_2 {
    public final pa.d_2 config;
    public final int kind;

    public f(pa.d_2 config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final c8.i_2 a(Object result) {
        return c8.l_2.a(config.activate());
    }
}
