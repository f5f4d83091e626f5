package app.access;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * Ad gate and the shared loading dialog. There is no ad network here: the gate shows no ad and
 * hands straight on to the caller's callback. The flags are set by the splash from the plan config.
 */
public final class AdManager {

    /** What runs once the ad gate is passed. */
    public interface AdCallback {
        void onDone();
    }

    /** The dialog on screen (loading or a form); one at a time. */
    public static Dialog progressDialog;

    private static AdManager instance;

    public boolean adsEnabled = true;
    public boolean showFailToast;
    public int maxRetries;

    public static synchronized AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public final void showAd(Activity activity, AdCallback callback) {
        callback.onDone();
    }

    public final void showLoading(Activity activity) {
        dismissDialog();
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(new ProgressBar(activity));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    public static void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
