package app.ui.list;

import android.view.View;

import app.access.AdManager;
import app.access.SecurityChecker;

/**
 * Plays the clicked episode of an EpisodeListAdapter after the ad gate (mode 1, the only one used).
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeListAdapter adapter;
    public final int position;
    public final int mode;

    public EpisodeClickListener(EpisodeListAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        String url = adapter.episodes.get(position).getVideo();
        AdManager.getInstance().showAd(adapter.activity, () -> SecurityChecker.getInstance().playVideo(adapter.activity, url));
    }
}
