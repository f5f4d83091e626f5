// Stand-in for the social SDK's attribution identifiers; no advertising-id service here, so they stay empty.
package sdkutil;

import android.content.Context;

public final class AttributionIds {
    public static final AttributionIds LOADER = new AttributionIds();
    public String advertiserId;

    public AttributionIds fromContext(Context context) {
        return new AttributionIds();
    }
}
