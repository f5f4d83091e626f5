/*
 * Picks the clicked title's source by mode and passes playback to AdManager's gate. adapter is an
 * Object that is cast according to mode, so the mode must match the adapter type passed in, or the
 * cast throws ClassCastException.
 */
package app.ui.list;

import android.app.Activity;
import android.view.View;

import app.access.AdManager;
import app.access.SecurityChecker;

import com.brabelix.ui.viewmodel.VideoDetails;

/**
 * Plays the clicked title after the ad gate. Mode 1: a MovieItemAdapter poster, 2: a VideoListAdapter
 * poster, 3: a BannerAdapter page (through VideoPlayCallback).
 */
public final class VideoClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int mode;

    public VideoClickListener(Object adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // A banner page passes the adapter and position on to VideoPlayCallback and does not read
        // the title here.
        if (mode == 3) {
            BannerAdapter banner = (BannerAdapter) adapter;
            AdManager.getInstance().showAd(banner.activity, new VideoPlayCallback(banner, position));
            return;
        }
        Activity activity;
        VideoDetails video;
        // Any mode other than 1 or 3 is treated as a VideoListAdapter.
        if (mode == 1) {
            activity = ((MovieItemAdapter) adapter).activity;
            video = ((MovieItemAdapter) adapter).videos.get(position);
        } else {
            activity = ((VideoListAdapter) adapter).activity;
            video = ((VideoListAdapter) adapter).videos.get(position);
        }
        // The activity and title are fixed before the gate, so the callback plays the title that
        // was at this position at click time.
        AdManager.getInstance().showAd(activity, () -> SecurityChecker.getInstance().playVideo(activity, video.getVideo()));
    }
}
