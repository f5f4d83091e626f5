package app.ui.list;

import app.access.AdManager;
import app.access.SecurityChecker;

// Callback class for video playback actions
public final class VideoPlayCallback implements AdManager.AdCallback {
    public final BannerAdapter adapter;
    public final int position;

    // Constructor to initialize the adapter and position
    public VideoPlayCallback(BannerAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    /**
     * Reads items at the stored position only when onDone runs. That index must still be in the
     * list, or get throws here.
     */
    @Override
    public final void onDone() {
        // Play the video at the specified position using SecurityChecker
        SecurityChecker.getInstance().playVideo(this.adapter.activity,
                this.adapter.items.get(position).getVideo());
    }
}
