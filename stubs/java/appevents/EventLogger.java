// Stand-in for the app-events SDK's logger: flush modes and the anonymous device id.
package appevents;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class EventLogger {
    public static final EventLogger COMPANION = new EventLogger();

    public enum FlushMode { AUTO, EXPLICIT_ONLY }

    // Made once per install and kept in the SDK's preferences.
    public synchronized String anonymousDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        String id = preferences.getString("anonymousAppDeviceGUID", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            preferences.edit().putString("anonymousAppDeviceGUID", id).apply();
        }
        return id;
    }
}
