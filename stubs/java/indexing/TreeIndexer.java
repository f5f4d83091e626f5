// Stand-in for the codeless view-tree indexer: posts the tree and remembers the digest of the last accepted upload.
package indexing;

import org.json.JSONException;
import org.json.JSONObject;
import sdk.ApiRequest;
import sdk.ApiResponse;
import sdk.AuthToken;

public final class TreeIndexer {
    public static final Helper HELPER = new Helper();
    public String lastDigest;

    public void submit(ApiRequest request, String digest) {
        ApiResponse response = request.execute();
        if (response.error == null) {
            lastDigest = digest;
        }
    }

    public static final class Helper {
        public ApiRequest buildRequest(String tree, AuthToken token, String applicationId) throws JSONException {
            return ApiRequest.FACTORY.newPost(token, applicationId + "/app_indexing", new JSONObject().put("tree", tree), null);
        }
    }
}
