package od;

import java.io.IOException;

/** Stands in for OkHttp's RealCall (obfuscated od.e), handing on to an okhttp3.Call. */
public final class e_2 {
    public final okhttp3.Call call;

    public e_2(okhttp3.Call call) {
        this.call = call;
    }

    public final kd.e0_2 execute() throws IOException {
        try (okhttp3.Response response = call.execute()) {
            okhttp3.ResponseBody body = response.body();
            return new kd.e0_2(response.code(), new kd.f0_2(body == null ? new byte[0] : body.bytes()));
        }
    }
}
