package com.brabelix.ui;

import com.brabelix.ui.viewmodel.VideoDetails;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson type of a list of titles: the content files' lists and the stored watchlist ("watchlist", "arrayData"). */
public final class VideoListTypeToken extends TypeToken<ArrayList<VideoDetails>> {
    public final Type type = getType();
}
