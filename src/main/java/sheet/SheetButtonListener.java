package sheet;

import android.content.Intent;
import android.view.View;

import app.access.AdManager;
import app.task.BaseActivity;

import com.brabelix.ui.Buzzerflix_MoviesActivity;
import com.brabelix.ui.Buzzerflix_SettingActivity;
import com.entertainmenthub.bezzerflix.R;

import outcome.Result;

import work.TaskResult;

/**
 * INSTANCE is a dialog button that only closes the dialog. Mode 2 is a home bottom tab: once the ad
 * gate is done it opens the screen the tab names (the home tab stays on home).
 */
public final class SheetButtonListener implements TaskResult.TaskResultListener, AdManager.AdCallback {
    public static final SheetButtonListener INSTANCE = new SheetButtonListener(null, null, 0);

    public final int mode;
    public final BaseActivity activity;
    public final View view;

    public SheetButtonListener(BaseActivity activity, View view, int i) {
        this.mode = i;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onResult(Result result) {
        ((TaskResult) result).complete();
    }

    @Override
    public final void onDone() {
        int id = this.view.getId();
        if (id == R.id.tabMovies) {
            this.activity.startActivity(new Intent(this.activity, Buzzerflix_MoviesActivity.class));
        } else if (id == R.id.tabSettings) {
            this.activity.startActivity(new Intent(this.activity, Buzzerflix_SettingActivity.class));
        }
    }
}
