package callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import adapter.GenreVideoAdapter;

import app.access.AdManager;
import app.access.SecurityChecker;
import app.task.BaseActivity;
import app.ui.list.CategoryAdapter;

import com.brabelix.ui.Buzzerflix_GenreVideoActivity;
import com.brabelix.ui.Buzzerflix_MainActivity;

import outcome.Result;

import work.TaskResult;

/**
 * One callback for several screens; the mode says which. As a dialog button: 8 device-videos exit
 * "yes" (closes the screen), 10 home terms "agree" (stores the choice in "DataAgree" and loads the
 * home rows), 12 review success "Done" (closes the review screen). As a list item callback
 * (onItemClick from the adapter's item click): 9 category screen title (ad gate, then the player),
 * 11 home category (opens its category screen).
 */
public final class ListenerCallback implements TaskResult.TaskResultListener, GenreVideoAdapter.ItemClickListener,
        CategoryAdapter.ItemClickListener {
    public final int mode;
    public final BaseActivity activity;
    public final Buzzerflix_MainActivity.HomeLoadTask task;

    public ListenerCallback(BaseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
        this.task = null;
    }

    public ListenerCallback(Buzzerflix_MainActivity.HomeLoadTask task, int i) {
        this.mode = i;
        this.activity = null;
        this.task = task;
    }

    @Override
    public final void onResult(Result result) {
        switch (mode) {
            case 10: {
                Buzzerflix_MainActivity main = (Buzzerflix_MainActivity) this.activity;
                main.getSharedPreferences("DataAgree", Activity.MODE_PRIVATE).edit().putBoolean("show", true).apply();
                ((TaskResult) result).complete();
                if (SecurityChecker.getInstance().checkNetworkAndSettings(main)) {
                    main.new HomeLoadTask().execute();
                }
                break;
            }
            default: {
                // 8 and 12: the dialog closes and so does its screen.
                ((TaskResult) result).complete();
                this.activity.finish();
                break;
            }
        }
    }

    /** Item click at position; view is the clicked item, whose context is the list's activity. */
    @Override
    public final void onItemClick(View view, int position) {
        if (mode == 11) {
            Intent intent = new Intent(view.getContext(), Buzzerflix_GenreVideoActivity.class);
            view.getContext().startActivity(intent.putExtra("position", position));
            return;
        }
        Buzzerflix_GenreVideoActivity genre = (Buzzerflix_GenreVideoActivity) this.activity;
        String url = genre.videos.get(position).getVideo();
        AdManager.getInstance().showAd(genre, new AdManager.AdCallback() {
            @Override
            public void onDone() {
                SecurityChecker.getInstance().playVideo(genre, url);
            }
        });
    }
}
