/*
 * Lists the device's video files in a two-column grid. onCreate asks for the storage or media
 * permissions that suit the running Android version. Once they are held, either at once or later
 * through onRequestPermissionsResult, it starts VideoLoadTask. That task shows a loading dialog
 * and queries the MediaStore video table on a background thread. It turns each row whose name
 * matches into a Video with a formatted date, duration and size. Back on the main thread it either
 * hands the list to a VideoCardAdapter or reveals the empty view. Pressing back opens a two-button
 * dialog instead of leaving at once.
 */
package com.brabelix.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.access.AdManager;
import app.access.FormatUtils;
import app.access.SecurityChecker;
import app.ui.list.VideoCardAdapter;
import app.task.BaseActivity;

import callback.ListenerCallback;

import com.brabelix.ui.viewmodel.Video;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import sheet.SheetButtonListener;

import np.NPFog;

import message.DialogMessage;

import dialog.DialogBuilder;

import alert.DialogButton;
import alert.DialogStyle;
import alert.TextGravity;

public class Buzzerflix_DefaultVideoListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public Buzzerflix_DefaultVideoListActivity activity;
    /**
     * The background task replaces this list as a whole, and the adapter is built from it only
     * after loading ends.
     */
    public ArrayList<Video> videos = new ArrayList<>();
    public VideoCardAdapter adapter;
    public TextView emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249322));
        activity = this;
        emptyView = findViewById(NPFog.d(2074446511));
        // Loading below does not wait on the result of this check.
        SecurityChecker.getInstance().checkNetworkAndSettings(activity);

        recyclerView = findViewById(NPFog.d(2074446390));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // On Android 13 and above only READ_MEDIA_IMAGES is checked, though both media permissions
        // are requested; on older versions both legacy storage permissions must already be
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the only code that onRequestPermissionsResult acts on.
                ActivityCompat.requestPermissions(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermissions : storagePermissions, 1);
            } else {
                new VideoLoadTask().execute();
            }
        } else {
            int result1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int result2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result1 != PackageManager.PERMISSION_GRANTED || result2 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermissions : storagePermissions, 1);
            } else {
                new VideoLoadTask().execute();
            }
        }

    }

    /**
     * Loading runs in three steps: a loading dialog on the main thread, the MediaStore scan in the
     * background, then the grid or empty view on the main thread.
     */
    public final class VideoLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            AdManager.getInstance().showLoading(activity);
        }

        @Override
        public final Void doInBackground(Void... arg0) {
            Context context = activity;
            // Columns are looked up by name below, so each name used there must stay in this
            // projection or getColumnIndexOrThrow throws.
            String[] projection = {"_id", "_display_name", "title", "date_added", "duration", "resolution", "_size", "_data",
                    "mime_type"};
            ArrayList<Video> list = new ArrayList<>();
            Cursor cursor = context.getApplicationContext().getContentResolver()
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "_size DESC");
            // A null cursor leaves the list empty, and onPostExecute then shows the empty view.
            if (cursor != null) {
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    Video video = new Video();
                    int dataIndex = cursor.getColumnIndexOrThrow("_data");
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    Log.e("path", cursor.getString(dataIndex));
                    // The filter keeps only names containing one of four extensions, using a
                    // case-sensitive substring test: clip.MP4 is skipped, while clip.mp4.txt is
                    // kept.
                    if (displayName != null && (displayName.contains(".mp4") || displayName.contains(".avi")
                            || displayName.contains(".mkv") || displayName.contains(".vob"))) {
                        video.setPath(cursor.getString(dataIndex));
                        video.set_ID(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_id"))));
                        video.setName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                        video.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                        // date_added is stored in seconds, so it is multiplied to get
                        // milliseconds; for example, 60 becomes 60000.
                        long dateAddedMillis = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("date_added"))) * 1000L;
                        DateFormat format = new SimpleDateFormat("dd/MM/yyy hh:mm:ss", Locale.US);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(dateAddedMillis);
                        video.setDateAdded(format.format(calendar.getTime()));

                        // Duration shown as "Ns" below a minute, otherwise [h:]m:s
                        String durationValue = cursor.getString(cursor.getColumnIndexOrThrow("duration"));
                        String duration;
                        if (durationValue == null) {
                            duration = "";
                        } else {
                            // Integer division turns milliseconds into whole seconds; for example,
                            // 3725400 ms gives 3725 s.
                            long seconds = (long) Math.floor(Long.parseLong(durationValue.trim()) / 1000L);
                            // Durations under a minute use only the seconds part plus "s"; for
                            // example, 45000 ms gives formatTimePart(45) followed by s.
                            if (seconds <= 59L) {
                                duration = FormatUtils.formatTimePart((int) seconds) + "s";
                            } else {
                                long minutes = (long) Math.floor(seconds / 60L);
                                StringBuilder builder = new StringBuilder();
                                // An hour part is added only from 60 minutes up. For example, 3725
                                // s gives 62 minutes, which splits into 1 hour and 2 minutes, with
                                // 5 seconds left over.
                                if (minutes > 59L) {
                                    builder.append(FormatUtils.formatTimePart((int) (long) Math.floor(minutes / 60L)));
                                    builder.append(":");
                                    minutes %= 60L;
                                }
                                duration = builder.append(FormatUtils.formatTimePart((int) minutes)).append(":")
                                        .append(FormatUtils.formatTimePart((int) (seconds % 60L))).toString();
                            }
                        }
                        video.setDuration(duration);
                        video.setResolution(cursor.getString(cursor.getColumnIndexOrThrow("resolution")));
                        Log.e("size", String.valueOf(cursor.getColumnIndexOrThrow("_size")));
                        // A size that fails to parse throws NumberFormatException, which is a
                        // subclass of IllegalArgumentException. That row is dropped and the scan
                        // goes on to the next one.
                        try {
                            video.setSize(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_size"))));
                            video.setSizeReadable(FormatUtils.formatFileSize(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_size")))));
                            video.setData(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                            video.setMime(cursor.getString(cursor.getColumnIndexOrThrow("mime_type")));
                            list.add(video);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                cursor.close();
            }
            // This is set on the background thread; AsyncTask runs onPostExecute only after
            // doInBackground returns, so the read there sees this list.
            videos = list;
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            // Closes the loading dialog that onPreExecute opened.
            AdManager.dismissDialog();
            // An empty result attaches no adapter and shows the empty view instead.
            if (videos != null && videos.size() > 0) {
                adapter = new VideoCardAdapter(activity, videos);
                recyclerView.setAdapter(adapter);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * These are requested on versions below Android 13, and in this order, which decides which
     * entry grantResults[0] refers to.
     */
    public static String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * These are requested on Android 13 and above; READ_MEDIA_IMAGES comes first, so it is the
     * result checked after the request.
     */
    public static String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
    };

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // Only the first result is checked, so on Android 13 a granted image permission
                // starts loading even if video access was refused.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new VideoLoadTask().execute();
                } else {
                    // A denial shows only a toast; no load starts and the empty view stays as laid
                    // out.
                    Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish the screen directly. The first dialog button carries
        // ListenerCallback with code 8 and the second carries SheetButtonListener.INSTANCE, so
        // those listeners decide what each choice does.
        new DialogBuilder(this, new DialogMessage(getString(NPFog.d(2076018734)), TextGravity.CENTER, 9), new DialogStyle.TitleStyle(getString(NPFog.d(2076018707)), TextGravity.CENTER), true, new DialogButton(getString(NPFog.d(2076018715)), new ListenerCallback(this, 8)), new DialogButton(getString(NPFog.d(2076018782)), SheetButtonListener.INSTANCE)
        ).show();
    }
}
