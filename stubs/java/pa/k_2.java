package pa;

/** Stands in for RemoteConfigComponent (obfuscated pa.k): holds the default FirebaseRemoteConfig. */
public final class k_2 {
    private final d_2 config = new d_2();

    public final d_2 c() {
        return config;
    }
}
