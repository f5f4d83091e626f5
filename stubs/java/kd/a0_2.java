package kd;

/** Stands in for OkHttp's Request (obfuscated kd.a0) and its builder, handing on to okhttp3.Request. */
public final class a0_2 {
    public final okhttp3.Request request;

    private a0_2(okhttp3.Request request) {
        this.request = request;
    }

    public static final class a_2 {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        /** The headers builder: a(name, value) adds a header. */
        public final b_2 c = new b_2(builder);

        public final a_2 f(String url) {
            builder.url(url);
            return this;
        }

        public final a_2 d(String method, d0_2 body) {
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public final a0_2 a() {
            return new a0_2(builder.build());
        }
    }

    public static final class b_2 {
        private final okhttp3.Request.Builder builder;

        b_2(okhttp3.Request.Builder builder) {
            this.builder = builder;
        }

        public final b_2 a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }
    }
}
