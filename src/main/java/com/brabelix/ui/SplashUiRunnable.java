package com.brabelix.ui;

import android.widget.Toast;

import com.entertainmenthub.bezzerflix.R;

/**
 * The app's own runnable with a kind, posted to the
 * main thread by the splash: 19 after the content zip is extracted, 20 when the plan request is refused.
 */
public final class SplashUiRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public SplashUiRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 19: {
                // The extracted content is now the latest version: remember it so it is not fetched again.
                Buzzerflix_SplashActivity splash = (Buzzerflix_SplashActivity) owner;
                splash.prefs.editor.putInt("zipVersion", splash.latestZipVersion).apply();
                break;
            }
            default: {
                Buzzerflix_SplashActivity.PlanLoadTask task = (Buzzerflix_SplashActivity.PlanLoadTask) owner;
                Toast.makeText(task.activity, task.activity.getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
