// Stands in for the Google Play services start-up hook the settings screen calls; there is no such
// service here, so it does nothing.
package com.google.android.gms;

import android.app.Activity;

public final class activity {
    public static void onCreate(Activity activity) {
    }
}
