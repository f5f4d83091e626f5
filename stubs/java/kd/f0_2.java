package kd;

import java.nio.charset.StandardCharsets;

/** Stands in for OkHttp's ResponseBody (obfuscated kd.f0): the body read from the response. */
public final class f0_2 {
    public final byte[] bytes;

    public f0_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public final String string() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
