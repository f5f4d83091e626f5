/*
 * Opens MasterPlayerActivity with url and title extras and checks its controls through the
 * player's and views' fields. Touches are built as MotionEvents and sent straight to playerView,
 * with times advancing 20 ms per call, so swipe and pinch steps read as one ongoing sequence. Menu
 * entries are pressed through the RecyclerView's view holders after layout has run. The tests
 * cover the resize and lock buttons, volume swipes with and without the write-settings app op,
 * pinch zoom, each menu entry, and the back button releasing the player.
 */
package com.fenrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.entertainmenthub.bezzerflix.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MasterPlayerActivityTest {
    /**
     * Uses a .invalid host, so the url can never resolve; the tests only compare it.
     */
    private static final String URL = "https://media.invalid/trip/index.m3u8";

    /**
     * Shared by all touch calls of one test, so event times only increase.
     */
    private long time = SystemClock.uptimeMillis();

    private static MasterPlayerActivity open() {
        // The activity takes the stream address from url and the heading from video_title, as the
        // first test asserts.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("url", URL).putExtra("video_title", "The Long Trip");
        intent.setClassName("com.entertainmenthub.bezzerflix", MasterPlayerActivity.class.getName());
        return Robolectric.buildActivity(MasterPlayerActivity.class, intent).setup().get();
    }

    /** A touch event; xy holds each pointer's x and y. */
    private void touch(MasterPlayerActivity a, int action, float... xy) {
        // An odd xy length drops the last value; pointer ids follow argument order, starting at 0.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // downTime and eventTime take the same value on each call.
        time += 20;
        a.playerView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, n, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    private static void clickMenu(MasterPlayerActivity a, int position) {
        // Lets the RecyclerView lay out its rows so that a holder exists at the position; without
        // this, findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        a.itemRecyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void opensTitleAndUrlCyclesResizeModesAndLocks() {
        MasterPlayerActivity a = open();
        assertEquals("The Long Trip", a.videoTitle.getText().toString());
        // The url extra becomes the first media item, which is also the item the HLS source was
        // built from.
        assertEquals(URL, a.exoPlayer.mediaItems.get(0).uri.toString());
        assertSame(a.exoPlayer.mediaItems.get(0), ((HlsMediaSource) a.exoPlayer.mediaSource).mediaItem);
        assertSame(a.exoPlayer, a.playerView.player);
        assertTrue(a.exoPlayer.prepared && a.exoPlayer.playWhenReady);

        // Clicks go fill, zoom, fit and back to fill, so the resize button cycles through three
        // modes with a toast for each.
        int[] modes = {AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
                AspectRatioFrameLayout.RESIZE_MODE_FIT, AspectRatioFrameLayout.RESIZE_MODE_FILL};
        String[] toasts = {"Full Screen", "Zoom", "Fit", "Full Screen"};
        for (int i = 0; i < modes.length; i++) {
            a.resizeButton.performClick();
            assertEquals(modes[i], a.playerView.resizeMode);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }

        // Two rounds: locking hides the controls and shows the unlock button, unlocking reverses it.
        for (int round = 0; round < 2; round++) {
            // Lock leaves the controls INVISIBLE rather than GONE, and unlock restores both views;
            // the second round shows the toggle can repeat.
            a.lock_button.performClick();
            assertEquals(View.INVISIBLE, a.lockedLayout.getVisibility());
            assertEquals(View.VISIBLE, a.unLock.getVisibility());
            assertEquals("Locked", ShadowToast.getTextOfLatestToast());
            a.unLock.performClick();
            assertEquals(View.VISIBLE, a.lockedLayout.getVisibility());
            assertEquals(View.INVISIBLE, a.unLock.getVisibility());
            assertEquals("unLocked", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void rightHalfSwipeSetsVolumePinchZoomsAndRefusedWriteSettingsAsks() {
        MasterPlayerActivity a = open();
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 7, so the swipe's step count shows as the change to 11.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);

        // Up by 300 px on a 470 px high screen: 15 / 940 * 300 = 4.8 gives 4 steps up.
        touch(a, MotionEvent.ACTION_DOWN, 250, 400);
        // x of 250 falls in the right half that controls volume, and the move alone changes it,
        // before any ACTION_UP.
        touch(a, MotionEvent.ACTION_MOVE, 250, 100);
        assertEquals(11, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The percent text for the new level; the layout is hidden again when the finger lifts.
        assertEquals(" 74%", a.volumeText.getText().toString());
        assertEquals(View.VISIBLE, a.volumeLayout.getVisibility());
        touch(a, MotionEvent.ACTION_UP, 250, 100);
        assertEquals(View.GONE, a.volumeLayout.getVisibility());

        // Pinch: the second finger moves away from the first, span 280 -> 440 px.
        touch(a, MotionEvent.ACTION_DOWN, 20, 20);
        // Pointer index 1, encoded into the action, marks the second finger joining at (20, 250).
        touch(a, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 20, 20, 250);
        touch(a, MotionEvent.ACTION_MOVE, 20, 20, 20, 300);
        // The span goes from 280 to 440 between these moves; 440 / 280 ≈ 1.571 is both the content
        // scale and the 157% shown.
        touch(a, MotionEvent.ACTION_MOVE, 20, 20, 20, 460);
        assertEquals(" 157%", a.zoomText.getText().toString());
        assertEquals(View.VISIBLE, a.zoomLayout.getVisibility());
        assertEquals(440f / 280f, a.zoomContentLayout.getScaleX(), 0.001f);
        touch(a, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 20, 20, 460);
        // Lifting the second finger hides the zoom label but leaves the scale checked above.
        assertEquals(View.GONE, a.zoomLayout.getVisibility());
        touch(a, MotionEvent.ACTION_UP, 20, 20);

        AppOpsManager appOps = (AppOpsManager) a.getSystemService(Context.APP_OPS_SERVICE);
        // Marking the write-settings op as errored for this app makes the same swipe ask for the
        // permission instead of changing the volume.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        touch(a, MotionEvent.ACTION_DOWN, 250, 400);
        touch(a, MotionEvent.ACTION_MOVE, 250, 100);
        // Still 11: the refused swipe changed nothing.
        assertEquals(11, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Allow write settings for swipe controls", ShadowToast.getTextOfLatestToast());
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", asked.getAction());
        assertEquals("package:" + a.getPackageName(), asked.getDataString());
        // Result code 0 is RESULT_CANCELED, and the activity answers it with the Not Granted
        // toast.
        shadowOf(a).receiveResult(asked, 0, null);
        assertEquals("Not Granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuEntriesActAndBackHidesEqualizerThenReleases() {
        MasterPlayerActivity a = open();
        clickMenu(a, 0);
        // Entry 0 toggles the list between one item and five.
        assertEquals(1, a.itemAdapter.getItemCount());
        clickMenu(a, 0);
        assertEquals(5, a.itemAdapter.getItemCount());

        clickMenu(a, 1);
        assertEquals(View.VISIBLE, a.overlayView.getVisibility());

        clickMenu(a, 2);
        // Entry 2 puts the activity into picture-in-picture; entry 3 opens the equalizer fragment
        // in eqFrame.
        assertTrue(a.isInPictureInPictureMode());

        clickMenu(a, 3);
        assertEquals(View.VISIBLE, a.fragmentContainer.getVisibility());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.eqFrame) instanceof EqualizerFragment);
        // Back while the equalizer is showing only hides its container and keeps the activity
        // open.
        a.onBackPressed();
        assertEquals(View.GONE, a.fragmentContainer.getVisibility());
        assertFalse(a.isFinishing());

        clickMenu(a, 4);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.getRequestedOrientation());

        a.backButton.performClick();
        // The back button releases the player before the activity finishes.
        assertTrue(a.exoPlayer.released);
        assertTrue(a.isFinishing());
    }
}
