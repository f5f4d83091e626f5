/*
 * Plays one HLS stream, whose URL and title come from intent extras, in a full-screen immersive
 * window with gesture controls. onCreate wires the views, rebuilds the track selector's
 * parameters, builds the player and its media source, and then installs a touch handler. In that
 * handler, vertical swipes on the left half of the screen change the system screen brightness and
 * swipes on the right half change the music-stream volume, while pinches scale the content layout
 * through ScaleListener. The resize button cycles through three listeners, each of which installs
 * the next. Lifecycle callbacks drive the player, and picture-in-picture state is kept in
 * isInPictureInPicture so that onStop can end the activity.
 */
package com.fenrivik;

import android.app.PictureInPictureParams;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.entertainmenthub.bezzerflix.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import listener.PlayerEventListener;
import listener.PlayerTouchListener;

import model.MenuItem;

import n6.s_2;

import o6.c0_2;

import p4.f0_2;
import p4.p0_2;
import p4.z0_2;

import r5.j0_2;

/**
 * Serves as the click listener for the back, lock and unlock buttons, which onCreate registers
 * with this activity.
 */
public class MasterPlayerActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    public String video_title;
    public PlayerView playerView;
    public boolean isAutoRotate = false;
    public boolean isMuted = false;
    public boolean isFullscreen = false;
    public boolean isControlsVisible = false;
    public TextView videoTitle;
    public ImageView lock_button;
    public RelativeLayout lockedLayout;
    public ImageView unLock;
    public View overlayView;
    public boolean isLoading = false;
    public ImageView resizeButton, backButton;
    /**
     * First of the three resize states: it sets fill mode, swaps the icon and hands the button to
     * zoomListener, which hands it to fitListener, which hands it back here, so repeated taps
     * cycle fill, zoom, fit. zoomListener is read when the click happens, not when this field is
     * initialised, so its later declaration in the class does no harm.
     */
    public View.OnClickListener fullScreenListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            exoPlayer.b0();
            resizeButton.setImageResource(R.drawable.fullscreen_prime_lib);
            Toast.makeText(MasterPlayerActivity.this, "Full Screen", Toast.LENGTH_SHORT).show();
            resizeButton.setOnClickListener(zoomListener);
        }
    };
    /**
     * Overwritten in onCreate by the "url" extra, which is null when the extra is absent; the
     * media item builder guards against that.
     */
    public String videoUrl = "";
    public RecyclerView itemRecyclerView;
    public ArrayList<MenuItem> menuItems = new ArrayList<>();
    public ItemAdapter itemAdapter;
    public boolean isInPictureInPicture;
    /**
     * Set on ACTION_DOWN and read on every ACTION_MOVE, so each swipe delta is measured from the
     * finger-down point rather than from the previous move.
     */
    public float touchStartX;
    public float touchStartY;
    public int screenWidth;
    public int screenHeight;
    /**
     * Chosen on ACTION_DOWN from the half of the screen where the touch started; at most one of
     * the two is set by a down event.
     */
    public boolean isBrightnessSwipe;
    public boolean isVolumeSwipe;
    public long swipeDeltaX;
    public long swipeDeltaY;
    public TextView volumeText;
    public TextView brightnessText;
    public ProgressBar volumeProgress;
    public ProgressBar brightnessProgress;
    public LinearLayout volumeLayout;
    public LinearLayout brightnessLayout;
    public LinearLayout volumeControlLayout;
    public LinearLayout brightnessControlLayout;
    public ImageView volumeIcon;
    public ImageView brightnessIcon;
    public AudioManager audioManager;
    public ContentResolver contentResolver;
    public Window window;
    /**
     * Re-read from system settings on each brightness move; if that read throws, the value from
     * the previous move is reused.
     */
    public int brightnessLevel;
    /**
     * Set only once and never reset here, so the permission screen opens at most once for this
     * activity instance.
     */
    public boolean writeSettingsRequested = false;
    public int volumeLevel;


    public PictureInPictureParams.Builder pipParamsBuilder;


    public z0_2 exoPlayer;
    public p0_2 mediaSourceFactory;

    public RelativeLayout rootLayout;
    public ScaleGestureDetector scaleGestureDetector;
    /**
     * Multiplied by each pinch factor and clamped to the range 0.5 to 6.0 in ScaleListener.
     */
    public float zoomScale = 1.0f; // Initial scale
    public RelativeLayout zoomContentLayout;
    public RelativeLayout zoomLayout;
    public TextView zoomText;

    public FrameLayout fragmentContainer;
    public l6.c_2 trackSelector;
    public float playbackSpeed;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            if (!Settings.System.canWrite(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), "Not Granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Hide the equalizer frame if it is showing
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.eqFrame);

        // With the container hidden, back behaves normally. When it is visible and the fragment's
        // isVisible() holds, back only hides the container and the activity stays open.
        if (fragmentContainer.getVisibility() == View.GONE) {
            super.onBackPressed();
        } else if (fragment.isVisible() && fragmentContainer.getVisibility() == View.VISIBLE)
            fragmentContainer.setVisibility(View.GONE);
        else {
            if (exoPlayer != null) exoPlayer.U();
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();


        if (id == R.id.video_back) {
            if (exoPlayer != null) exoPlayer.U();
            finish();

        }

        if (id == R.id.unlock) {

            LockMode lockMode = LockMode.FULLSCREEN;
            // Restores lockedLayout and hides the unlock button itself, mirroring the lock branch
            // below.
            lockedLayout.setVisibility(View.VISIBLE);
            unLock.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "unLocked", Toast.LENGTH_SHORT).show();

        }
        if (id == R.id.lock) {
            LockMode lockMode = LockMode.LOCK;
            lockedLayout.setVisibility(View.INVISIBLE);
            unLock.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Locked", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before content is added, so these calls must stay
        // ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);
        // Sticky immersive mode hides the navigation bar; the bars reappear briefly after an edge
        // swipe and then hide again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        playerView = findViewById(R.id.player_view);

        video_title = getIntent().getStringExtra("video_title");
        videoUrl = getIntent().getStringExtra("url");

        videoTitle = findViewById(R.id.title);
        backButton = findViewById(R.id.video_back);
        unLock = findViewById(R.id.unlock);
        lock_button = findViewById(R.id.lock);
        resizeButton = findViewById(R.id.resize_mode);
        lockedLayout = findViewById(R.id.locked_layout);
        overlayView = findViewById(R.id.view_overlay);
        itemRecyclerView = findViewById(R.id.item_list);
        fragmentContainer = findViewById(R.id.fragment_container);


        TextView videoDescription = findViewById(R.id.video_description);

        volumeText = findViewById(R.id.volume_text);
        brightnessText = findViewById(R.id.brightness_text);
        volumeProgress = findViewById(R.id.volume_progress);
        brightnessProgress = findViewById(R.id.brightness_progress);
        volumeLayout = findViewById(R.id.volume_layout);
        brightnessLayout = findViewById(R.id.brightness_layout);
        volumeControlLayout = findViewById(R.id.volume_control_layout);
        brightnessControlLayout = findViewById(R.id.brightness_control_layout);
        volumeIcon = findViewById(R.id.volume_icon);
        brightnessIcon = findViewById(R.id.brightness_icon);

        zoomContentLayout = findViewById(R.id.zoom_content_layout);
        zoomText = findViewById(R.id.zoom_text);
        zoomLayout = findViewById(R.id.zoom_layout);
        rootLayout = findViewById(R.id.root_layout);

        // The detector gets events only from the touch listener below, which forwards every event
        // to it after its own swipe handling.
        ScaleGestureDetector.OnScaleGestureListener listener = new ScaleListener();
        scaleGestureDetector = new ScaleGestureDetector(this, listener);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        videoTitle.setText(video_title);

        backButton.setOnClickListener(this);
        unLock.setOnClickListener(this);
        lock_button.setOnClickListener(this);
        resizeButton.setOnClickListener(fullScreenListener);

        // PictureInPictureParams exists only from API 26, so the builder stays null on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipParamsBuilder = new PictureInPictureParams.Builder();

        }


        trackSelector = new l6.c_2(this);

        // Rebuild the selector's parameters from the current ones with a few values replaced
        l6.c_2.c_3 parameters = trackSelector.e.get();
        // Each inner map is copied into a fresh HashMap and the flag array is cloned, so the new
        // parameters object holds its own collections rather than sharing the old object's.
        SparseArray<Map<j0_2, l6.c_2.e_2>> selectionOverrides = parameters.Z;
        SparseArray<Map<j0_2, l6.c_2.e_2>> selectionOverridesCopy = new SparseArray<>();
        for (int index = 0; index < selectionOverrides.size(); index++) {
            selectionOverridesCopy.put(selectionOverrides.keyAt(index),
                    new HashMap<>(selectionOverrides.valueAt(index)));
        }
        SparseBooleanArray rendererDisabledFlags = parameters.a0.clone();
        // Every current field passes through unchanged except the first two arguments, set to 1279
        // and 719, and the tenth, set to true.
        trackSelector.h(new l6.c_2.c_3(1279, 719, parameters.A, parameters.B, parameters.C, parameters.D,
                parameters.E, parameters.F, parameters.G, true, parameters.I, parameters.J, parameters.K,
                parameters.L, parameters.M, parameters.a, parameters.b, parameters.N, parameters.O,
                parameters.P, parameters.Q, parameters.R, parameters.S, parameters.T, parameters.c,
                parameters.d, parameters.e, parameters.f, parameters.U, parameters.V, parameters.W,
                parameters.X, parameters.Y, selectionOverridesCopy, rendererDisabledFlags));

        z0_2.a_2 playerBuilder = new z0_2.a_2(this);
        // The builder may only be configured before it has built a player
        c0_2.h(!playerBuilder.q);
        playerBuilder.d = trackSelector;
        c0_2.h(!playerBuilder.q);
        // q is set just before the player is built from this builder, so another pass through the
        // guards above would find it already set.
        playerBuilder.q = true;
        exoPlayer = new z0_2(playerBuilder);


        f0_2.c_2 mediaItemBuilder = new f0_2.c_2();
        // Uri.parse throws on null, so a missing "url" extra yields a media item with a null URI
        // instead of a crash here.
        mediaItemBuilder.b = videoUrl == null ? null : Uri.parse(videoUrl);
        f0_2 mediaItem = mediaItemBuilder.a();


        String versionName;
        try {
            String packageName = getPackageName();
            // Supplies the version part of the user agent; if the package lookup fails, "?" is
            // used instead.
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // With versionName "1.2" on Android release "13", this gives "app-name/1.2 (Linux;Android
        // 13) " followed by the library token.
        String userAgent = "app-name" +
                "/" +
                versionName +
                " (Linux;Android " +
                Build.VERSION.RELEASE +
                ") " +
                "ExoPlayerLib/2.14.1";


        s_2 dataSourceFactory = new s_2(userAgent);
        // Defining the HlsMediaSource
        mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory).a(mediaItem);
        playerView.setPlayer(exoPlayer);
        // Stops the screen timeout from turning the display off while this view is shown, since
        // watching gives no touch input.
        playerView.setKeepScreenOn(true);
        exoPlayer.Z(mediaSourceFactory);


        exoPlayer.X(Collections.singletonList(mediaItem));
        exoPlayer.b();

        exoPlayer.k(exoPlayer.N(), -9223372036854775807L);
        exoPlayer.d.g(new PlayerEventListener(this));
        exoPlayer.e(true);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Read once here; the width splits touches into left and right halves, and the height
        // scales the volume change per swipe pixel.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Handles brightness and volume swipes itself, feeds the scale detector, and then returns
        // whatever the PlayerTouchListener superclass returns.
        playerView.setOnTouchListener(new PlayerTouchListener(MasterPlayerActivity.this) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        playerView.i();
                        // Determine if the touch is on the left or right half of the screen
                        if (event.getX() < screenWidth / 2) {
                            isBrightnessSwipe = true;
                            isVolumeSwipe = false;
                        } else if (event.getX() > screenWidth / 2) {
                            isBrightnessSwipe = false;
                            isVolumeSwipe = true;
                        }
                        // Recorded on every down event, including a touch exactly at screenWidth /
                        // 2, where neither branch runs and both flags keep their values from the
                        // previous gesture.
                        touchStartX = event.getX();
                        touchStartY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        swipeDeltaX = (long) Math.ceil(event.getX() - touchStartX);
                        swipeDeltaY = (long) Math.ceil(event.getY() - touchStartY);
                        // Deltas are rounded up before truncation, and a move counts only when it
                        // is more than 100 px vertically and more vertical than horizontal.
                        // Example: a finger that goes down at y=500 and moves to y=380 gives
                        // deltaY -120, which qualifies if |deltaX| is below 120.
                        if (Math.abs(swipeDeltaY) > 100 && Math.abs(swipeDeltaY) > Math.abs(swipeDeltaX)) {
                            // This permission check gates both branches, so volume swipes are also
                            // inactive until write-settings access is granted.
                            if (Settings.System.canWrite(getApplicationContext())) {
                                if (isBrightnessSwipe) {
                                    contentResolver = getContentResolver();
                                    window = getWindow();
                                    try {
                                        // Switching to manual mode first keeps automatic
                                        // brightness from overriding the SCREEN_BRIGHTNESS value
                                        // written below.
                                        Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                        brightnessLevel = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
                                    } catch (Settings.SettingNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    // An upward swipe (negative deltaY) raises brightness: from
                                    // level 120, a deltaY of -300 gives 120 - (-3.0) = 123. The
                                    // level is re-read on each move while the delta is still
                                    // measured from the down point, so every move event applies
                                    // the whole delta again.
                                    int newBrightness = (int) (brightnessLevel - (swipeDeltaY * 0.01));
                                    // Clamps to the range 1 to 250, and the percentage below uses
                                    // 250 as full scale: level 123 gives ceil(49.2) = 50%.
                                    newBrightness = (newBrightness > 250) ? 250 : ((newBrightness < 1) ? 1 : newBrightness);
                                    double brightnessPercentage = Math.ceil((newBrightness / (double) 250) * (double) 100);

                                    brightnessLayout.setVisibility(View.VISIBLE);
                                    brightnessControlLayout.setVisibility(View.VISIBLE);
                                    brightnessProgress.setProgress((int) brightnessPercentage);
                                    // Thresholds: below 30 gives the low icon, strictly between 30
                                    // and 80 the moderate icon, above 80 the full icon. Exactly 30
                                    // or 80 leaves the previous icon in place.
                                    if (brightnessPercentage < 30) {
                                        brightnessIcon.setImageResource(R.drawable.ic_brightness_low_prime_lib);
                                    } else if (brightnessPercentage > 30 && brightnessPercentage < 80) {
                                        brightnessIcon.setImageResource(R.drawable.ic_brightness_moderate_prime_lib);
                                    } else if (brightnessPercentage > 80) {
                                        brightnessIcon.setImageResource(R.drawable.ic_brightness_prime_lib);
                                    }

                                    brightnessText.setText(" " + (int) brightnessPercentage + "%");

                                    // Both the system setting and this window's own brightness are
                                    // updated; the window value divides by 255, so level 250 maps
                                    // to about 0.98.
                                    Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, newBrightness);
                                    WindowManager.LayoutParams attributes = window.getAttributes();
                                    attributes.screenBrightness = (float) newBrightness / 255f;
                                    window.setAttributes(attributes);
                                } else if (isVolumeSwipe) {
                                    volumeControlLayout.setVisibility(View.VISIBLE);
                                    volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                    // Spreads the full volume range over twice the screen height.
                                    // Example: max 15, height 2000, deltaY -400 gives 15 / 3999.99
                                    // * -400 ≈ -1.5, which truncates to -1, so newVolume is the
                                    // current level plus 1.
                                    double volumeChange = (double) maxVolume / (screenHeight * 2 - 0.01) * (double) swipeDeltaY;
                                    int newVolume = volumeLevel - (int) volumeChange;
                                    // Anything below 1 becomes 0 and anything above the stream
                                    // maximum becomes the maximum.
                                    newVolume = (newVolume > maxVolume) ? maxVolume : ((newVolume < 1) ? 0 : newVolume);

                                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                                    // Example: volume 8 of 15 gives ceil(53.33) = 54%.
                                    double volumePercentage = Math.ceil((newVolume / (double) maxVolume) * (double) 100);

                                    volumeText.setText(" " + (int) volumePercentage + "%");

                                    // At 0% the text set just above is replaced with "Off" and the
                                    // muted icon is shown.
                                    if (volumePercentage < 1) {
                                        volumeIcon.setImageResource(R.drawable.ic_volume_off_prime_lib);
                                        volumeText.setVisibility(View.VISIBLE);
                                        volumeText.setText("Off");
                                    } else if (volumePercentage >= 1) {
                                        volumeIcon.setImageResource(R.drawable.ic_volume_prime_lib);
                                        volumeText.setVisibility(View.VISIBLE);
                                    }
                                    volumeLayout.setVisibility(View.VISIBLE);
                                    volumeProgress.setProgress((int) volumePercentage);
                                }
                            } else {
                                if (!writeSettingsRequested) {
                                    writeSettingsRequested = true;
                                    Toast.makeText(getApplicationContext(), "Allow write settings for swipe controls", Toast.LENGTH_SHORT).show();
                                    // Opens the system page for this package's write-settings
                                    // permission; the result returns to onActivityResult under
                                    // request code 111.
                                    Intent settingsIntent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                                    settingsIntent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(settingsIntent, 111);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger hides all four indicators that brightness and volume
                        // swipes can show.
                        volumeLayout.setVisibility(View.GONE);
                        brightnessLayout.setVisibility(View.GONE);
                        volumeControlLayout.setVisibility(View.GONE);
                        brightnessControlLayout.setVisibility(View.GONE);

                        break;
                }

                // Runs after the swipe switch for every event, so a pinch and a swipe can both act
                // on the same stream of events.
                scaleGestureDetector.onTouchEvent(event);

                return super.onTouch(v, event);
            }
        });

        // The menu shows five entries in this order, and the first entry's label is empty.
        menuItems.add(new MenuItem(R.drawable.ic_right_prime_lib, ""));
        menuItems.add(new MenuItem(R.drawable.ic_night_mode_prime_lib, "Night"));
        menuItems.add(new MenuItem(R.drawable.ic_pip_mode_prime_lib, "Popup"));
        menuItems.add(new MenuItem(R.drawable.ic_equalizer_prime_lib, "Equalizer"));
        menuItems.add(new MenuItem(R.drawable.ic_rotate_prime_lib, "Rotate"));


        itemAdapter = new ItemAdapter(menuItems, this);


        // Horizontal, reversed layout
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, true);
        itemRecyclerView.setLayoutManager(linearLayoutManager);
        itemRecyclerView.setAdapter(itemAdapter);

        itemAdapter.notifyDataSetChanged();

        // onItemClickListener is a public field on the adapter, assigned here after the adapter is
        // attached to the list.
        itemAdapter.onItemClickListener = new MenuClickListener(this);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (exoPlayer != null) {
                exoPlayer.K(new PlaybackListener());
                exoPlayer.U();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            exoPlayer.e(false);
            exoPlayer.o();
            try {
                if (isInPictureInPictureMode()) {
                    exoPlayer.e(true);
                } else {
                    exoPlayer.e(false);
                    exoPlayer.o();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
            this.isInPictureInPicture = isInPictureInPictureMode;
            if (isInPictureInPictureMode) {
                // Hide UI components when entering PiP mode
                playerView.d();
            } else {
                // Show UI components when exiting PiP mode
                playerView.i();

            }
        }

    }


    @Override
    public final void onResume() {
        super.onResume();
        if (exoPlayer != null) {
            exoPlayer.e(true);
            exoPlayer.o();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        if (exoPlayer != null && isInPictureInPicture) {
            exoPlayer.U();
            finish();
        }


    }


    /**
     * Second resize state: it sets zoom mode and passes the button on to fitListener.
     */
    public View.OnClickListener zoomListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            exoPlayer.b0();
            resizeButton.setImageResource(R.drawable.zoom_prime_lib);
            Toast.makeText(MasterPlayerActivity.this, "Zoom", Toast.LENGTH_SHORT).show();
            resizeButton.setOnClickListener(fitListener);
        }
    };

    /**
     * Third resize state: it sets fit mode and passes the button back to fullScreenListener, which
     * closes the cycle.
     */
    public View.OnClickListener fitListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            exoPlayer.b0();
            resizeButton.setImageResource(R.drawable.fit_prime_lib);
            Toast.makeText(MasterPlayerActivity.this, "Fit", Toast.LENGTH_SHORT).show();
            resizeButton.setOnClickListener(fullScreenListener);
        }
    };

    /**
     * Its two values are assigned to locals in the lock and unlock branches of onClick.
     */
    public enum LockMode {
        LOCK, FULLSCREEN
    }


    /**
     * Receives pinch events from the detector that the touch listener feeds, and it shares
     * zoomScale and the indicator layouts with the activity.
     */
    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Adjust the zoom scale based on the pinch gesture
            zoomScale *= detector.getScaleFactor();
            // Example: a scale of 5.5 times a factor of 1.2 gives 6.6, which is clamped to 6.0.
            zoomScale = Math.max(0.5f, Math.min(zoomScale, 6.0f)); // Limit zoom scale between 0.5 and 6.0

            // Apply the zoom scale to the content layout
            zoomContentLayout.setScaleX(zoomScale);
            zoomContentLayout.setScaleY(zoomScale);

            // Update zoom percentage text
            int zoomPercentage = (int) (zoomScale * 100f);
            zoomText.setText(" " + zoomPercentage + "%");

            // Show zoom layout and hide other control layouts during scaling
            zoomLayout.setVisibility(View.VISIBLE);
            brightnessControlLayout.setVisibility(View.GONE);
            volumeControlLayout.setVisibility(View.GONE);
            brightnessLayout.setVisibility(View.GONE);
            volumeLayout.setVisibility(View.GONE);

            // Returning true tells the detector the factor was consumed, so the next factor is
            // measured from this event.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Hide zoom layout when scaling ends
            zoomLayout.setVisibility(View.GONE);
            // The zoom readout hides when the pinch ends, but zoomScale and the applied scale stay
            // where they were.
            super.onScaleEnd(detector);
        }
    }
}
