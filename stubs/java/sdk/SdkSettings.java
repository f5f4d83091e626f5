// Stand-in for the social SDK's settings: application id and the limit-event-usage preference.
package sdk;

import android.content.Context;

public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public static final SdkSettings DEFAULTS = INSTANCE;
    public static String applicationId;

    public static boolean limitEventUsage(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("limitEventUsage", false);
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
