/*
 * Writes JSON content files into the app's files directory, starts the home, genre and movies
 * screens over them, and checks rows, watchlist flags and the intents that item clicks start.
 * setUp empties the static SecurityChecker lists and seeds the watchlist preference, so entries
 * from an earlier test do not carry over. put places each file under a prefix read from a string
 * resource. item and layout force a fixed-size layout so RecyclerView children exist before they
 * are searched. AsyncTask work runs inline, and start idles the main looper for two seconds so
 * loading is finished before any assertion.
 */
package com.brabelix.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.access.SecurityChecker;

import com.brabelix.ui.viewmodel.Category;
import com.brabelix.ui.viewmodel.VideoDetails;
import com.fenrivik.MasterPlayerActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Home, category and movies screens read the extracted content files. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    /**
     * Raw view ids used by the helpers: CARD is clicked to play, TITLE holds the text item
     * compares, WATCHLIST_BADGE is checked for visibility.
     */
    static final int CARD = 2074446002, TITLE = 2074446506, WATCHLIST_BADGE = 2074446088;
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so background loads finish inside start.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SecurityChecker.movies.clear();
        SecurityChecker.categories.clear();
        // "B" is in the watchlist (matched on its url, ignoring case).
        app.getSharedPreferences("watchlist", 0).edit()
                .putString("arrayData", "[{\"name\":\"B\",\"video\":\"http://h/B.mp4\"}]").apply();
    }

    void put(String name, String json) throws Exception {
        // The resource string is prepended to name as a path prefix. mkdirs creates the parent
        // directory when it is missing, and Files.write replaces any earlier content.
        File file = new File(app.getFilesDir(), app.getString(2076018807) + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(UTF_8));
    }

    /**
     * Builds a JSON array with one object per name, and the video url ends in the lowercased name
     * plus .mp4. For example, titles("A") gives one entry ending in /a.mp4, which the play checks
     * expect. A comma is written only once the builder holds more than the opening bracket.
     */
    static String titles(String... names) {
        StringBuilder b = new StringBuilder("[");
        for (String n : names) {
            b.append(b.length() > 1 ? "," : "").append("{\"name\":\"").append(n)
                    .append("\",\"video\":\"http://h/").append(n.toLowerCase()).append(".mp4\",\"pot_image\":\"http://h/p.jpg\"}");
        }
        return b.append("]").toString();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling for two seconds also runs main-thread messages posted with a delay of up to that
        // long, which a plain idle() would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /**
     * Measures and lays out the view at a fixed 1080x1920 so a RecyclerView binds its children;
     * before layout it has no children to search.
     */
    static View layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /**
     * Returns the first laid-out child whose TITLE text matches exactly. Only bound children are
     * searched, so an item outside the 1920-pixel height is not found and the call throws
     * AssertionError.
     */
    static View item(RecyclerView list, String title) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (((TextView) child.findViewById(TITLE)).getText().toString().equals(title)) return child;
        }
        throw new AssertionError("no item " + title);
    }

    @Test
    public void home_showsContentRows_rowItemPlays_categoryOpensItsScreen() throws Exception {
        // Stored before start so the home screen reads the flag as already set.
        app.getSharedPreferences("DataAgree", 0).edit().putBoolean("show", true).apply();
        // Rows are keyed by slug. The checks below expect slider to feed the banner pager,
        // free_data and new to fill their own lists, and the remaining slug, drama, to land in
        // SecurityChecker.movies.
        put("home.json", "[{\"slug\":\"slider\",\"name\":\"Top\",\"file_name\":\"s.json\"},"
                + "{\"slug\":\"free_data\",\"name\":\"Free\",\"file_name\":\"f.json\"},"
                + "{\"slug\":\"new\",\"name\":\"New\",\"file_name\":\"n.json\"},"
                + "{\"slug\":\"drama\",\"name\":\"Drama\",\"file_name\":\"d.json\"}]");
        put("s.json", titles("A", "B"));
        put("f.json", titles("A"));
        put("n.json", titles("B"));
        put("d.json", titles("A", "B"));
        put("categories.json", "[{\"name\":\"Action\",\"file_name\":\"c.json\"}]");
        put("c.json", titles("C"));
        Buzzerflix_MainActivity home = start(Buzzerflix_MainActivity.class, null);

        // Two banner pages come from s.json's A and B, and one item each comes from f.json and
        // n.json.
        assertEquals(2, home.bannerPager.getAdapter().getCount());
        assertEquals(1, home.freeDataList.getAdapter().getItemCount());
        assertEquals(1, home.newReleasesList.getAdapter().getItemCount());
        assertEquals("Drama", SecurityChecker.movies.get(0).getName());
        assertEquals(2, SecurityChecker.movies.get(0).getMovie().size());
        // Only B is in the watchlist seeded in setUp, so each slide's flag must equal whether its
        // name is B.
        for (VideoDetails slide : home.sliderVideos) assertEquals(slide.getName().equals("B"), slide.isWatchList());

        // The view under this raw id is cast to a RecyclerView and searched for item A.
        View row = layout(home.freeDataList).findViewById(2074446391);
        item((RecyclerView) row, "A").findViewById(CARD).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(MasterPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the item's video url under the url extra.
        assertEquals("http://h/a.mp4", play.getStringExtra("url"));

        layout(home.categoryList);
        TextView category = (TextView) home.categoryList.getChildAt(0);
        assertEquals("Action", category.getText().toString());
        category.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Buzzerflix_GenreVideoActivity.class.getName(), open.getComponent().getClassName());
        // The captured intent is replayed to build the genre screen, which must read category 0's
        // file c.json.
        Buzzerflix_GenreVideoActivity genre = start(Buzzerflix_GenreVideoActivity.class, open);
        assertEquals("C", genre.videos.get(0).getName());

        // A recreated home loads its rows again without repeating them.
        start(Buzzerflix_MainActivity.class, null);
        // movies still holds only the Drama row, so loading the rows again must not append
        // duplicates to the static list.
        assertEquals(1, SecurityChecker.movies.size());
    }

    @Test
    public void genre_listsCategoryTitlesWithWatchlistFlag_emptyOrMissingFileShowsEmptyView() throws Exception {
        // Added directly, the category sits at position 0, which the intent below selects.
        SecurityChecker.categories.add(new Gson().fromJson("{\"name\":\"Action\",\"file_name\":\"g.json\"}", Category.class));
        put("g.json", titles("A", "B"));
        put("erotic.json", "[]");
        Buzzerflix_GenreVideoActivity genre = start(Buzzerflix_GenreVideoActivity.class,
                new Intent(app, Buzzerflix_GenreVideoActivity.class).putExtra("position", 0));

        assertEquals(2, genre.recyclerView.getAdapter().getItemCount());
        // B's url matches the seeded watchlist entry, ignoring case, and A's does not.
        assertEquals(View.VISIBLE, item(genre.recyclerView, "B").findViewById(WATCHLIST_BADGE).getVisibility());
        assertEquals(View.GONE, item(genre.recyclerView, "A").findViewById(WATCHLIST_BADGE).getVisibility());
        assertEquals(View.GONE, genre.emptyView.getVisibility());

        for (int position : new int[]{111, 112}) { // erotic.json is empty, cat-vdesi.json is missing
            // Positions 111 and 112 are far past the single entry in categories, yet each must
            // open and end with the empty view showing.
            Buzzerflix_GenreVideoActivity fixed = start(Buzzerflix_GenreVideoActivity.class,
                    new Intent(app, Buzzerflix_GenreVideoActivity.class).putExtra("position", position));
            assertEquals(View.VISIBLE, fixed.emptyView.getVisibility());
        }
    }

    @Test
    public void movies_listsHollywoodWithWatchlistFlag_andTitlePlays() throws Exception {
        // The movies screen reads hollywood.json and needs no intent extras.
        put("hollywood.json", titles("A", "B"));
        Buzzerflix_MoviesActivity movies = start(Buzzerflix_MoviesActivity.class, null);

        assertEquals(2, movies.moviesGrid.getAdapter().getItemCount());
        assertEquals(View.GONE, movies.emptyText.getVisibility());
        assertEquals(View.VISIBLE, item(movies.moviesGrid, "B").findViewById(WATCHLIST_BADGE).getVisibility());
        item(movies.moviesGrid, "A").findViewById(CARD).performClick();
        assertEquals("http://h/a.mp4", shadowOf(movies).getNextStartedActivity().getStringExtra("url"));
    }
}
