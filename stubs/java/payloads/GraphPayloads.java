// Stand-in for the social SDK's Graph payload builder for activity posts.
package payloads;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;
import sdkutil.AttributionIds;

public final class GraphPayloads {
    public static final GraphPayloads INSTANCE = new GraphPayloads();

    public enum ActivityType { MOBILE_INSTALL_EVENT }

    /**
     * Ignores context, unlike the SDK's builder, which also adds device and app details.
     */
    public static JSONObject build(ActivityType type, AttributionIds ids, String anonymousId, boolean limitEventUsage,
            Context context) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("event", "MOBILE_APP_INSTALL");
        object.put("advertiser_id", ids.advertiserId);
        object.put("anon_id", anonymousId);
        object.put("application_tracking_enabled", !limitEventUsage);
        return object;
    }
}
