/*
 * Shows a three-column grid of videos read from the encrypted hollywood.json file. MoviesLoadTask
 * decodes the saved watch list and, in the background, parses each entry into VideoDetails,
 * flagging those already on the watch list. On the main thread it then shuffles the list, binds it
 * through VideoListAdapter, dismisses the loading dialog and shows the empty-state text only when
 * nothing was loaded.
 */
package com.brabelix.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.access.AdManager;
import app.access.SecurityChecker;
import app.task.BaseActivity;

import clicks.SubscriptionClickListener;

import com.brabelix.ui.viewmodel.VideoDetails;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import np.NPFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.list.VideoListAdapter;

import com.google.gson.Gson;

public class Buzzerflix_MoviesActivity extends BaseActivity{
    public static final int INITIAL_INDEX = 0;

    public RecyclerView moviesGrid;
    public VideoListAdapter moviesAdapter;
    public TextView emptyText;
    public Buzzerflix_MoviesActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249300));
        activity=this;
        emptyText=findViewById(NPFog.d(2074446511));
        moviesGrid=findViewById(NPFog.d(2074446390));
        moviesGrid.setItemAnimator(null);
        moviesGrid.setLayoutManager(new GridLayoutManager(this,3));
        findViewById(NPFog.d(2074446090)).setOnClickListener(new SubscriptionClickListener(this,7));
        // If this check fails no task runs, so the grid stays without an adapter and emptyText
        // keeps its layout visibility.
        if(SecurityChecker.getInstance().checkNetworkAndSettings(activity)){
            new MoviesLoadTask().execute();
        }
    }

    public final class MoviesLoadTask extends AsyncTask<String, String, String> {
        public ArrayList<VideoDetails> movies=new ArrayList<>();
        public ArrayList<VideoDetails> watchList;

        @Override
        public final String doInBackground(String... strings) {
            try {
                SharedPreferences preferences2=getSharedPreferences("watchlist",MODE_PRIVATE);
                String stringJson=preferences2.getString("arrayData",null);
                Type listType=new VideoListTypeToken().type;

                // A missing watchlist entry decodes to null, and the empty list that replaces it
                // means no video gets flagged.
                watchList=new Gson().fromJson(stringJson,listType);
                if(watchList==null){
                    watchList=new ArrayList<VideoDetails>();
                }

                JSONArray jsonArray=new JSONArray(SecurityChecker.getInstance().loadEncryptedFile("hollywood.json",Buzzerflix_MoviesActivity.this.activity));
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject object=jsonArray.getJSONObject(i);
                    VideoDetails information=new Gson().fromJson(object.toString(), VideoDetails.class);
                    for(int j=0;j<watchList.size();j++){
                        // A match ignores case, and break stops at the first matching entry.
                        if(watchList.get(j).getVideo().equalsIgnoreCase(information.getVideo())){
                            information.setWatchList(true);
                            break;
                        }
                    }
                    movies.add(information);
                }
            } catch (JSONException e) {
                // Entries parsed before a JSONException stay in movies and are still shown.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            Collections.shuffle(movies);
            moviesAdapter=new VideoListAdapter(activity,movies);
            moviesGrid.setAdapter(moviesAdapter);
            AdManager.dismissDialog();
            // Any loaded entry hides the empty text, so a failed read with zero entries shows it.
            if(movies.size()>0){
                emptyText.setVisibility(View.GONE);
            }else{
                emptyText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            AdManager.getInstance().showLoading(activity);
        }
    }
}
