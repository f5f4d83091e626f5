/*
 * Builds the home screen. Loading happens only after the user has accepted the terms stored under
 * DataAgree and SecurityChecker's network and settings check passes. HomeLoadTask then reads the
 * saved watch list and the encrypted home.json index in the background and loads each section file
 * that the index names. Slider entries, free rows and new rows fill this activity's own lists,
 * while every other row and every category go into the static SecurityChecker.movies and
 * SecurityChecker.categories lists. onPostExecute binds the banner pager, both row lists and the
 * category strip. onResume clears an expired VIP validity and toggles the VIP button.
 */
package com.brabelix.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.access.AdManager;
import app.access.SecurityChecker;
import app.callbacks.MainExitCallback;
import app.task.BaseActivity;
import app.ui.list.BannerAdapter;
import app.ui.list.CategoryAdapter;
import app.ui.list.MovieRowAdapter;

import clicks.SubscriptionClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.brabelix.ui.viewmodel.Category;
import com.brabelix.ui.viewmodel.Movie;
import com.brabelix.ui.viewmodel.VideoDetails;
import com.brabelix.utils.CenteringRecyclerView;

import navigation.ActivityClickListener;

import callback.ListenerCallback;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import np.NPFog;

import actions.DialogDismissAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sheet.SheetButtonListener;

import com.google.gson.Gson;

import dialog.DialogBuilder;

import message.DialogMessage;

import alert.DialogButton;
import alert.DialogStyle;
import alert.TextGravity;

public class Buzzerflix_MainActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * Filled from the slider section in doInBackground and shuffled on the main thread in
     * onPostExecute before BannerAdapter receives it.
     */
    public ArrayList<VideoDetails> sliderVideos = new ArrayList<>();
    /**
     * Holds one Movie per free_data section, each carrying that section's shuffled videos;
     * newMovies is built the same way from new sections, and onPreExecute empties both.
     */
    public ArrayList<Movie> freeMovies = new ArrayList<>();
    public ArrayList<Movie> newMovies = new ArrayList<>();

    public LottieAnimationView vipButton;
    public LottieAnimationView premiumButton;

    /**
     * Set to this in onCreate before loadData runs, because HomeLoadTask and the listeners reach
     * the activity through this field.
     */
    public Buzzerflix_MainActivity activity;

    public LoopingViewPager bannerPager;
    public CategoryAdapter categoryAdapter;

    public RecyclerView freeDataList;
    public RecyclerView newReleasesList;
    public CenteringRecyclerView categoryList;

    /**
     * Back does not finish at once: the first button hands MainExitCallback mode 0, and the second
     * only dismisses the dialog.
     */
    @Override
    public final void onBackPressed() {
        DialogBuilder alert = new DialogBuilder(
                this,
                new DialogMessage(getString(NPFog.d(2076018734)), TextGravity.CENTER, 9),
                new DialogStyle.Builder(getString(NPFog.d(2076018707)), TextGravity.CENTER),
                true,
                new DialogButton(getString(NPFog.d(2076018715)), new MainExitCallback(this, 0)),
                new DialogButton(getString(NPFog.d(2076018782)), DialogDismissAction.DISMISS)
        );
        alert.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The order below matters: setupListeners, setupRecyclerViews and loadData all use views
        // that bindViews looks up, so running any of them first would hit null fields.
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249302));

        activity = this;

        bindViews();
        setupListeners();
        setupRecyclerViews();
        loadData();
    }

    // 🔹 View Binding
    private void bindViews() {
        bannerPager = findViewById(NPFog.d(2074446303));
        freeDataList = findViewById(NPFog.d(2074446408));
        newReleasesList = findViewById(NPFog.d(2074446389));
        vipButton = findViewById(NPFog.d(2074445936));
        premiumButton = findViewById(NPFog.d(2074446324));
        categoryList = findViewById(NPFog.d(2074446409));
    }

    // 🔹 Listeners
    private void setupListeners() {
        // Only vipButton is wired here; premiumButton gets its listener in loadData, and only when
        // it is made visible.
        vipButton.setOnClickListener(new SubscriptionClickListener(this, 6));
    }

    // 🔹 RecyclerView Setup
    private void setupRecyclerViews() {
        // The category strip scrolls horizontally, while the two row lists use the default
        // vertical orientation.
        categoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        freeDataList.setLayoutManager(new LinearLayoutManager(this));
        newReleasesList.setLayoutManager(new LinearLayoutManager(this));
    }

    // 🔹 Load Data
    private void loadData() {
        SharedPreferences preferences = getSharedPreferences("OnlineAd", MODE_PRIVATE);
        preferences.edit();

        SharedPreferences dataPreferences = getSharedPreferences("DataAgree", MODE_PRIVATE);
        // show stays false until the terms are accepted, so a first run shows the terms dialog and
        // does not start HomeLoadTask from here.
        boolean dataShow = dataPreferences.getBoolean("show", false);

        boolean isBetaInFlag = dataPreferences.getBoolean("review", false);

        if (!dataShow) {
            showTermsDialog();
        } else if (SecurityChecker.getInstance().checkNetworkAndSettings(activity)) {
            // The task starts only when the terms were accepted and checkNetworkAndSettings
            // returns true.
            new HomeLoadTask().execute();
        }

        // dataLoaded is read as soon as execute() returns, not after the task finishes. When it is
        // false the premium button is hidden. When it is true and the review flag is set, this
        // method leaves the button's visibility unchanged.
        if (SecurityChecker.dataLoaded) {
            if (!isBetaInFlag) {
                preferences.getBoolean("ISVIP", false);

                // The stored VIP flag is read but the premium button is always shown
                if (true) {
                    premiumButton.setVisibility(View.VISIBLE);
                    premiumButton.setOnClickListener(new ActivityClickListener(this,4));
                } else {
                    premiumButton.setVisibility(View.GONE);
                }
            }
        } else {
            premiumButton.setVisibility(View.GONE);
        }
    }

    // 🔹 Show Terms Dialog
    private void showTermsDialog() {
        // The two message strings are joined into one body. Accepting runs ListenerCallback mode
        // 10 and the other button runs MainExitCallback mode 1; false is passed where the back
        // dialog passes true.
        DialogBuilder alert = new DialogBuilder(
                this,
                new DialogMessage(getString(NPFog.d(2076018792)) + getString(NPFog.d(2076018708)), TextGravity.CENTER, 9),
                new DialogStyle.Builder(getString(NPFog.d(2076019004)), TextGravity.CENTER),
                false,
                new DialogButton(getString(NPFog.d(2076018794)), new ListenerCallback(this, 10)),
                new DialogButton(getString(NPFog.d(2076019027)), new MainExitCallback(this,1))
        );
        alert.show();
    }

    // 🔹 Resume
    @Override
    public final void onResume() {
        super.onResume();

        // The expiry check and the VIP button update happen only when the network and settings
        // check passes; otherwise the button keeps its current visibility.
        if (SecurityChecker.getInstance().checkNetworkAndSettings(activity)) {
            SharedPreferences preferences = getSharedPreferences("OnlineAd", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            String validity = preferences.getString("Validity", "");

            // freepack and an empty Validity both mean there is no expiry date to compare.
            if (!validity.equals("freepack")) {
                if (!validity.equals("")) {
                    // Parses day, short month name, year, then a 12-hour time with an AM/PM
                    // marker; month names and markers follow the default locale.
                    SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa");
                    Date d2 = null;
                    try {
                        d2 = format.parse(validity);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Once the current time is past the expiry, VIP is cleared and Validity
                    // emptied, so later resumes skip the date parse entirely.
                    if (d2 != null && new Date().after(d2)) {
                        editor.putBoolean("ISVIP", false).putString("Validity", "").apply();
                    }
                }
            }

            // apply() updates the in-memory preferences at once, so an expiry found just above
            // already shows the VIP button here.
            if (preferences.getBoolean("ISVIP", false)) {
                vipButton.setVisibility(View.GONE);
            } else {
                vipButton.setVisibility(View.VISIBLE);
            }
        }
    }

    // 🔹 Tab Navigation
    public void onTabClick(View view) {
        // Shows an ad through AdManager and passes the tapped view to SheetButtonListener with
        // mode 2.
        AdManager.getInstance().showAd(activity, new SheetButtonListener(this, view, 2));
    }

    // 🔹 AsyncTask
    public final class HomeLoadTask extends AsyncTask<String, String, String> {

        /**
         * Decoded from the watchlist preferences. A missing entry gives null, which is replaced by
         * an empty list so the membership loops simply find no match.
         */
        public ArrayList<VideoDetails> watchList;

        @Override
        public final String doInBackground(String... strings) {
            try {

                SharedPreferences preferences2 = getSharedPreferences("watchlist", MODE_PRIVATE);
                String stringJson = preferences2.getString("arrayData", null);
                Type listType = new VideoListTypeToken().type;

                watchList = new Gson().fromJson(stringJson, listType);
                if (watchList == null) {
                    watchList = new ArrayList<VideoDetails>();
                }

                // home.json lists sections, each with a slug, a file_name and, except for slider,
                // a name for the row.
                JSONArray jsonArray2 = new JSONArray(SecurityChecker.getInstance().loadEncryptedFile("home.json", Buzzerflix_MainActivity.this.activity));

                for (int j = 0; j < jsonArray2.length(); j++) {

                    JSONObject videosData = jsonArray2.getJSONObject(j);
                    String slug = videosData.getString("slug");

                    // Slugs match case-insensitively: slider goes to sliderVideos, free_data to
                    // freeMovies, new to newMovies, and any other slug to SecurityChecker.movies.
                    if (slug.equalsIgnoreCase("slider")) {
                        JSONArray jsonArray = new JSONArray(SecurityChecker.getInstance().loadEncryptedFile(videosData.getString("file_name"), Buzzerflix_MainActivity.this.activity));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            VideoDetails information = new Gson().fromJson(jsonObject.toString(), VideoDetails.class);
                            // A video is flagged as on the watch list when its video value equals
                            // an entry's ignoring case; break stops at the first match.
                            for (int k = 0; k < watchList.size(); k++) {
                                if (watchList.get(k).getVideo().equalsIgnoreCase(information.getVideo())) {
                                    information.setWatchList(true);
                                    break;
                                }
                            }
                            sliderVideos.add(information);
                        }
                    } else if (slug.equalsIgnoreCase("free_data")) {
                        JSONArray jsonArray = new JSONArray(SecurityChecker.getInstance().loadEncryptedFile(videosData.getString("file_name"), Buzzerflix_MainActivity.this.activity));
                        Movie movie = new Movie();
                        movie.setName(videosData.getString("name"));
                        ArrayList<VideoDetails> dataList = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            VideoDetails information = new Gson().fromJson(object.toString(), VideoDetails.class);
                            for (int k = 0; k < watchList.size(); k++) {
                                if (watchList.get(k).getVideo().equalsIgnoreCase(information.getVideo())) {
                                    information.setWatchList(true);
                                    break;
                                }
                            }
                            dataList.add(information);
                        }
                        // Each row's videos are shuffled during parsing, so row order changes on
                        // every load.
                        Collections.shuffle(dataList);
                        movie.setMovie(dataList);
                        freeMovies.add(movie);
                    } else if (slug.equalsIgnoreCase("new")) {
                        JSONArray jsonArray = new JSONArray(SecurityChecker.getInstance().loadEncryptedFile(videosData.getString("file_name"), Buzzerflix_MainActivity.this.activity));
                        Movie movie = new Movie();
                        movie.setName(videosData.getString("name"));
                        ArrayList<VideoDetails> dataList = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            VideoDetails information = new Gson().fromJson(object.toString(), VideoDetails.class);
                            for (int k = 0; k < watchList.size(); k++) {
                                if (watchList.get(k).getVideo().equalsIgnoreCase(information.getVideo())) {
                                    information.setWatchList(true);
                                    break;
                                }
                            }
                            dataList.add(information);
                        }
                        Collections.shuffle(dataList);
                        movie.setMovie(dataList);
                        newMovies.add(movie);
                    } else {
                        JSONArray jsonArray = new JSONArray(SecurityChecker.getInstance().loadEncryptedFile(videosData.getString("file_name"), Buzzerflix_MainActivity.this.activity));
                        Movie movie = new Movie();
                        movie.setName(videosData.getString("name"));
                        ArrayList<VideoDetails> dataList = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            VideoDetails information = new Gson().fromJson(object.toString(), VideoDetails.class);
                            for (int k = 0; k < watchList.size(); k++) {
                                if (watchList.get(k).getVideo().equalsIgnoreCase(information.getVideo())) {
                                    information.setWatchList(true);
                                    break;
                                }
                            }
                            dataList.add(information);
                        }
                        Collections.shuffle(dataList);
                        movie.setMovie(dataList);
                        // Rows with other slugs go to the shared static list, which onPreExecute
                        // empties before each load.
                        SecurityChecker.movies.add(movie);
                    }
                }

                // Categories are read from their own encrypted file after all home sections are
                // done.
                JSONArray jsonArray = new JSONArray(SecurityChecker.getInstance().loadEncryptedFile("categories.json", Buzzerflix_MainActivity.this.activity));

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Category category = new Gson().fromJson(jsonObject.toString(), Category.class);
                    SecurityChecker.categories.add(category);
                }

            } catch (JSONException e) {
                // A JSONException stops the whole parse. Sections already added stay, later
                // sections and all categories are skipped, and onPostExecute still binds whatever
                // was collected.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);

            Collections.shuffle(sliderVideos);

            bannerPager.setClipToPadding(false);
            // A 70-pixel padding on each side, with clipping to padding turned off, lets
            // neighbouring banner pages draw into the side margins.
            bannerPager.setPadding(70, 0, 70, 0);

            BannerAdapter bannerAdapter = new BannerAdapter(activity, sliderVideos);
            bannerPager.setAdapter(bannerAdapter);

            // Movie Adapter
            MovieRowAdapter freeDataAdapter = new MovieRowAdapter(activity, freeMovies, true);
            freeDataList.setAdapter(freeDataAdapter);

            // New Adapter
            MovieRowAdapter newReleasesAdapter = new MovieRowAdapter(activity, newMovies, false);
            newReleasesList.setAdapter(newReleasesAdapter);

            // this here is the HomeLoadTask instance, not the activity, and it is what
            // ListenerCallback receives with mode 11.
            categoryAdapter = new CategoryAdapter(activity, SecurityChecker.categories, new ListenerCallback(this, 11));
            categoryList.setAdapter(categoryAdapter);

            // The loading dialog opened in onPreExecute is dismissed one second after the adapters
            // are set; the no-argument Handler posts to the main looper this method runs on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdManager.dismissDialog();
                }
            }, 1000L);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground. It empties the shared static lists
            // and both row lists so that a repeated load does not append duplicates.
            AdManager.getInstance().showLoading(activity);
            SecurityChecker.categories.clear();
            SecurityChecker.movies.clear();
            freeMovies.clear();
            newMovies.clear();
        }
    }
}
