/*
 * When the splash dialog is cancelled, calls onBackPressed on the splash screen's appContext.
 * Then, only if the activity is not finishing after that call, it reruns the geolocation check.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.brabelix.ui.Buzzerflix_SplashActivity;

public final class SplashCancelListener implements DialogInterface.OnCancelListener {
    public final Buzzerflix_SplashActivity splashActivity;

    public SplashCancelListener(Buzzerflix_SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Buzzerflix_SplashActivity host = this.splashActivity;
        host.appContext.onBackPressed();
        if (!host.isFinishing()) {
            host.checkGeoLocation();
        }
    }
}
