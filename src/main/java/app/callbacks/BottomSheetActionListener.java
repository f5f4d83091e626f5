/*
 * Handles a click on a bottom-sheet button and picks its action from the mode fixed at
 * construction. Modes 0 and 1 expect the activity to be the splash screen, and any other mode
 * expects the help-and-support screen. A mismatch throws ClassCastException at the cast. Each
 * branch dismisses the sheet first. It then opens the app's store listing and closes the splash,
 * just closes the splash, or calls onBackPressed on the support screen's activity field.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brabelix.ui.Buzzerflix_HelpandSupportActivity;
import com.brabelix.ui.Buzzerflix_SplashActivity;

import app.task.BaseActivity;

public final class BottomSheetActionListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;
    public final BottomSheetDialog dialog;

    public BottomSheetActionListener(BaseActivity activity, BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are named; every other value, negative ones included, falls to the support
        // branch.
        switch (mode) {
            case 0: {
                Buzzerflix_SplashActivity splashActivity = (Buzzerflix_SplashActivity) this.activity;
                // The sheet is dismissed before finish so its window is not left on a finishing
                // activity.
                this.dialog.dismiss();
                String packageName = splashActivity.getPackageName();
                // Open the store page, falling back to the web page without a store app
                try {
                    splashActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException exception) {
                    splashActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                // finish runs after whichever launch succeeded, so the splash closes whether the
                // store app or the browser took the intent.
                splashActivity.finish();
                break;
            }
            case 1: {
                Activity splashActivity = (Buzzerflix_SplashActivity) this.activity;
                this.dialog.dismiss();
                splashActivity.finish();
                break;
            }
            default: {
                Buzzerflix_HelpandSupportActivity supportActivity = (Buzzerflix_HelpandSupportActivity) this.activity;
                this.dialog.dismiss();
                supportActivity.activity.onBackPressed();
                break;
            }
        }
    }
}
