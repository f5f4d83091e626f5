/*
 * Dispatches bottom-sheet clicks by the mode given at construction. Mode 0 dismisses the sheet and
 * reruns the splash screen's geolocation check. Mode 1 resets a stored version number and starts a
 * plan-loading task. Any other mode clears the twoDaysToUpi flag on the subscription screen and
 * dismisses. The activity must be of the type the mode casts to, or ClassCastException is thrown.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brabelix.ui.Buzzerflix_SplashActivity;
import com.brabelix.ui.Buzzerflix_SubsciptionActivity;

import app.task.BaseActivity;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BaseActivity activity, BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Buzzerflix_SplashActivity splashActivity = (Buzzerflix_SplashActivity) this.activity;
                this.dialog.dismiss();
                splashActivity.checkGeoLocation();
                break;
            }
            case 1: {
                Buzzerflix_SplashActivity splashActivity = (Buzzerflix_SplashActivity) this.activity;
                this.dialog.dismiss();
                // The OnlineAd zipVersion key is set to 0 before the task starts, and apply
                // updates the in-memory preferences at once, so a read of that key by the task
                // already sees 0.
                splashActivity.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE).edit().putInt("zipVersion", 0).apply();
                splashActivity.new PlanLoadTask(splashActivity.appContext).execute(new String[0]);
                break;
            }
            default: {
                Buzzerflix_SubsciptionActivity subsciptionActivity = (Buzzerflix_SubsciptionActivity) this.activity;
                BottomSheetDialog dialog = this.dialog;
                subsciptionActivity.twoDaysToUpi = false;
                dialog.dismiss();
                break;
            }
        }
    }
}
