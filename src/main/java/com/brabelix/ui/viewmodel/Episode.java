package com.brabelix.ui.viewmodel;

/**
 * One episode, read by Gson (field names as written).
 * JSON fields: "name", "video" (the url the player opens), "pot_image" (poster url).
 */
public class Episode {
    public String name;
    public String video;
    public String pot_image;

    public final String getName() {
        return name;
    }

    public final String getVideo() {
        return video;
    }

    public final String getPot_image() {
        return pot_image;
    }
}
