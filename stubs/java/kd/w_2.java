package kd;

/** Stands in for OkHttp's MediaType (obfuscated kd.w); d is its companion with b(String) = get. */
public final class w_2 {
    public static final a_2 d = new a_2();

    public final okhttp3.MediaType type;

    private w_2(okhttp3.MediaType type) {
        this.type = type;
    }

    public static final class a_2 {
        public final w_2 b(String text) {
            return new w_2(okhttp3.MediaType.get(text));
        }
    }
}
