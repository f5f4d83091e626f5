package com.brabelix.ui;

import com.brabelix.ui.viewmodel.VideoDetails;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson type of the stored watchlist ("watchlist" preferences, "arrayData"): a list of titles. */
public final class VideoListTypeTokenB extends TypeToken<ArrayList<VideoDetails>> {
    public final Type type = getType();
}
