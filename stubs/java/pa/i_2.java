package pa;

/** Stands in for FirebaseRemoteConfigSettings (obfuscated pa.i) and its builder. */
public final class i_2 {
    public final long a;

    public i_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        /** Minimum fetch interval in seconds. */
        public long a = com.google.firebase.remoteconfig.internal.b_2.i;
    }
}
