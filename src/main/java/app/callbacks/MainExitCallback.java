/*
 * Closes the main activity when a task result arrives. Mode 0 and every other mode both finish the
 * activity and then mark the result complete; the result must be a TaskResult or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import android.app.Activity;

import com.brabelix.ui.Buzzerflix_MainActivity;

import outcome.Result;

import work.TaskResult;

public final class MainExitCallback implements TaskResult.TaskResultListener {
    public final int mode;
    public final Buzzerflix_MainActivity activity;

    public MainExitCallback(Buzzerflix_MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        switch (mode) {
            case 0: {
                Activity host = this.activity;
                host.finish();
                ((TaskResult) result).complete();
                break;
            }
            default: {
                Activity host = this.activity;
                host.finish();
                ((TaskResult) result).complete();
                break;
            }
        }
    }
}
