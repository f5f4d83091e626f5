package kd;

/** Stands in for OkHttp's Response (obfuscated kd.e0): status code d and body g. */
public final class e0_2 {
    public final int d;
    public final f0_2 g;

    public e0_2(int code, f0_2 body) {
        this.d = code;
        this.g = body;
    }
}
