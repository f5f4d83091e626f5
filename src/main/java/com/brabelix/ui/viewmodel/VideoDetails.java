package com.brabelix.ui.viewmodel;

/**
 * One title of a content file (slider, row files, category files, hollywood.json) and of the stored
 * watchlist, read by Gson (field names as written).
 * JSON fields of each title object: "name" (shown title), "video" (the url the player opens),
 * "pot_image" (poster url). "watchList" is set by the screens when the title is in the watchlist.
 */
public class VideoDetails {
    public String name;
    public String video;
    public String pot_image;
    public boolean watchList;

    public final String getName() {
        return name;
    }

    public final String getVideo() {
        return video;
    }

    public final String getPot_image() {
        return pot_image;
    }

    public final boolean isWatchList() {
        return watchList;
    }

    public final void setWatchList(boolean watchList) {
        this.watchList = watchList;
    }
}
