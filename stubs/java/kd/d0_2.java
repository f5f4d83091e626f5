package kd;

/** Stands in for OkHttp's RequestBody (obfuscated kd.d0), handing on to okhttp3.RequestBody. */
public final class d0_2 {
    public final okhttp3.RequestBody body;

    private d0_2(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static d0_2 create(w_2 type, String content) {
        return new d0_2(okhttp3.RequestBody.create(content, type == null ? null : type.type));
    }
}
