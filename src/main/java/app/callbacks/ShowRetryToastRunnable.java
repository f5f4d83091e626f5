/*
 * Shows the "please try again" toast through the plan-loading task's activity. Mode 0 and every
 * other mode show the same short toast, read from the app's string resources. Toast.makeText needs
 * a thread with a Looper, so run this on one, such as the main thread.
 */
package app.callbacks;

import android.widget.Toast;

import com.entertainmenthub.bezzerflix.R;
import com.brabelix.ui.Buzzerflix_SplashActivity;

public final class ShowRetryToastRunnable implements Runnable {
    public final int mode;
    public final Buzzerflix_SplashActivity.PlanLoadTask task;

    public ShowRetryToastRunnable(Buzzerflix_SplashActivity.PlanLoadTask task, int i) {
        this.mode = i;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Buzzerflix_SplashActivity.PlanLoadTask host = this.task;
                Toast.makeText(host.activity, host.activity.getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                Buzzerflix_SplashActivity.PlanLoadTask host = this.task;
                Toast.makeText(host.activity, host.activity.getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
