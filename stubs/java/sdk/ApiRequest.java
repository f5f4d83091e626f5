// Stand-in for the social SDK's Graph request. No Graph server is here: execute() answers with an
// error unless a test sets transport.
package sdk;

import java.util.function.Function;
import org.json.JSONObject;

public final class ApiRequest {
    public static final ApiRequest FACTORY = new ApiRequest(null, null);
    public static Function<ApiRequest, ApiResponse> transport;
    public final String path;
    public final JSONObject body;

    public ApiRequest(String path, JSONObject body) {
        this.path = path;
        this.body = body;
    }

    public ApiRequest newPost(AuthToken token, String path, JSONObject body, Callback callback) {
        return new ApiRequest(path, body);
    }

    public ApiResponse execute() {
        return transport != null ? transport.apply(this) : new ApiResponse("No Graph API server.");
    }

    public interface Callback {
        void onCompleted(ApiResponse response);
    }
}
