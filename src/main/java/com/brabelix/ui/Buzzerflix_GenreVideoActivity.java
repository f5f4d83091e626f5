/*
 * Shows a shuffled three-column staggered grid of videos for one category. onCreate picks a JSON
 * file name from the intent's position, either a fixed file for two special positions or the
 * matching SecurityChecker.categories entry. It attaches a GenreVideoAdapter over the shared
 * videos list and starts WatchlistLoadTask only if the network and settings check passes. The task
 * reads the saved watchlist and decodes the file's JSON array into VideoDetails, flagging entries
 * already saved. It then shuffles the list and refreshes the adapter.
 */
package com.brabelix.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.access.AdManager;
import app.access.SecurityChecker;
import adapter.GenreVideoAdapter;
import app.task.BaseActivity;

import callback.ListenerCallback;

import com.brabelix.ui.viewmodel.VideoDetails;

import java.util.ArrayList;
import java.util.Collections;

import np.NPFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public class Buzzerflix_GenreVideoActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public GenreVideoAdapter adapter;
    public Buzzerflix_GenreVideoActivity activity;
    /**
     * Stays empty when no categories are loaded, and the load task then receives this empty name.
     */
    public String fileName = "";
    /**
     * This list goes to the adapter at construction and is filled in place rather than replaced,
     * followed by adapter.refresh.
     */
    public ArrayList<VideoDetails> videos = new ArrayList<>();
    public TextView emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249320));
        activity = this;

        recyclerView = findViewById(NPFog.d(2074446410));
        emptyView = findViewById(NPFog.d(2074446511));
        // With no item animator, refreshes redraw without change animations.
        recyclerView.setItemAnimator(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        findViewById(NPFog.d(2074446090)).setOnClickListener(v -> finish());

        if (SecurityChecker.categories.size() > 0) {
            int position;
            if (getIntent().hasExtra("position")) {
                // A missing extra falls back to position 0, the first category.
                position = getIntent().getIntExtra("position", 0);
            } else {
                position = 0;
            }
            // Positions 111 and 112 select fixed files instead of a category
            if (position == 111) {
                fileName = "erotic.json";
            } else if (position == 112) {
                fileName = "cat-vdesi.json";
            } else {
                // Any other position indexes the category list directly, so it must lie within the
                // list's size.
                fileName = SecurityChecker.categories.get(position).getFile_name();
            }
        }

        adapter = new GenreVideoAdapter(activity, videos, new ListenerCallback(this, 9));
        recyclerView.setAdapter(adapter);
        // Loading starts only when the check returns true; otherwise the grid stays empty.
        if (SecurityChecker.getInstance().checkNetworkAndSettings(activity)) {
            new WatchlistLoadTask().execute();
        }
    }

    public final class WatchlistLoadTask extends AsyncTask<String, Void, String> {
        public ArrayList<VideoDetails> watchlist;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Cleared on the main thread before the background step adds to it, so a repeat load
            // does not duplicate entries.
            videos.clear();
            AdManager.getInstance().showLoading(activity);
        }

        @Override
        public final String doInBackground(String... params) {
            VideoDetails video;
            try {
                SharedPreferences sharedPrefs = getSharedPreferences("watchlist", MODE_PRIVATE);
                String data = sharedPrefs.getString("arrayData", null);
                // With nothing saved, data is null, Gson returns null, and the next line turns
                // that into an empty watchlist.
                watchlist = new Gson().fromJson(data, new VideoListTypeToken().type);
                if (watchlist == null) watchlist = new ArrayList<>();

                // The text returned for fileName must be a JSON array. A JSONException stops the
                // loop, keeps the videos added before it, and is caught below.
                JSONArray jsonArray = new JSONArray(SecurityChecker.getInstance().loadEncryptedFile(fileName, activity));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    video = new Gson().fromJson(object.toString(), VideoDetails.class);
                    // Mark videos that are already in the saved watchlist
                    for (int k = 0; k < watchlist.size(); k++) {
                        // Matching on the video field ignores case; for example, a saved ABC.mp4
                        // marks abc.mp4 here.
                        if (watchlist.get(k).getVideo().equalsIgnoreCase(video.getVideo())) {
                            video.setWatchList(true);
                            break;
                        }
                    }
                    videos.add(video);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            // The list is shuffled on each load, so the order changes every time the screen opens.
            Collections.shuffle(videos);
            AdManager.dismissDialog();
            adapter.refresh();
            // The empty view is set from the final count in both directions, so it also hides
            // again when videos are found.
            if (videos.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
