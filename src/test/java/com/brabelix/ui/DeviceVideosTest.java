/*
 * Registers a ContentProvider under the MediaStore authority that answers with a shared
 * MatrixCursor, then opens the device videos screen and checks its grid, duration labels, player
 * intent, empty view and permission refusal. setUp rebuilds the cursor with one text/plain row
 * each time, and the asserted counts never include that row. Tests add video rows before open
 * because the provider hands back that same cursor object. open grants the media permission when
 * asked, builds the activity and drains the main looper.
 */
package com.brabelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Device videos screen: MediaStore rows in the grid. */
@RunWith(RobolectricTestRunner.class)
public class DeviceVideosTest {
    /**
     * Shared between the provider and the tests, and reassigned in setUp so each test starts from
     * a new cursor.
     */
    static MatrixCursor rows;

    /** MediaStore's provider: answers every query with the test's rows. */
    public static final class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the projection, selection, arguments and sort order, so every query gets the
         * same rows whatever it asks for.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Runs AsyncTask work inline so the cursor is read before open returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        rows = new MatrixCursor(new String[]{"_id", "_display_name", "title", "date_added", "duration", "resolution",
                "_size", "_data", "mime_type"});
        // A non-video row with null duration and resolution; every test sees it, yet no asserted
        // count includes it.
        rows.addRow(new Object[]{"3", "notes.txt", "notes", "1700000000", null, null, "10", "/sdcard/notes.txt", "text/plain"});
        // Queries on MediaStore uris resolve to this authority and so reach Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    Buzzerflix_DefaultVideoListActivity open(boolean granted) {
        // Only READ_MEDIA_IMAGES is granted, and only when granted is true; otherwise the screen
        // has to ask for permission.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Buzzerflix_DefaultVideoListActivity activity = Robolectric.buildActivity(Buzzerflix_DefaultVideoListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void videosShowWithDurations_andCardOpensPlayerWithPath() {
        // Durations are in milliseconds. 45000 is 45 s, shown as 45s. 3725000 is 3725 s, which is
        // 1 h 2 min 5 s, shown as 01:02:05.
        rows.addRow(new Object[]{"1", "a.mp4", "a", "1700000000", "45000", "1280x720", "2048", "/sdcard/a.mp4", "video/mp4"});
        rows.addRow(new Object[]{"2", "b.mkv", "b", "1700000000", "3725000", "1920x1080", "4096", "/sdcard/b.mkv", "video/x-matroska"});
        Buzzerflix_DefaultVideoListActivity activity = open(true);

        ContentScreensTest.layout(activity.recyclerView);
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // Child 1 is b.mkv, so the text row is not among the grid's children.
        View second = activity.recyclerView.getChildAt(1);
        // Raw ids: the first holds the duration label, 2074446506 the title and 2074446304 the
        // view whose click starts the player.
        assertEquals("45s", ((TextView) activity.recyclerView.getChildAt(0).findViewById(2074446496)).getText().toString());
        assertEquals("01:02:05", ((TextView) second.findViewById(2074446496)).getText().toString());
        assertEquals("b.mkv", ((TextView) second.findViewById(2074446506)).getText().toString());
        second.findViewById(2074446304).performClick();
        // The player gets the file's _data path under the url extra.
        assertEquals("/sdcard/b.mkv", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void noVideos_showsEmptyView() {
        Buzzerflix_DefaultVideoListActivity activity = open(true);
        // With only the text row present, the screen sets no adapter at all and shows the empty
        // view.
        assertNull(activity.recyclerView.getAdapter());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void refusedPermission_showsToast() {
        Buzzerflix_DefaultVideoListActivity activity = open(false);
        // The request code 1 asserted here is reused in the result call below, which reports two
        // denials for mediaPermissions.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(1, Buzzerflix_DefaultVideoListActivity.mediaPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Please allow permission", ShadowToast.getTextOfLatestToast());
        // After a refusal the grid still has no adapter.
        assertNull(activity.recyclerView.getAdapter());
    }
}
