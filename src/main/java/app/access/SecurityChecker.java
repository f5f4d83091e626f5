package app.access;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.brabelix.ui.viewmodel.Category;
import com.brabelix.ui.viewmodel.Movie;
import com.entertainmenthub.bezzerflix.R;
import com.fenrivik.MasterPlayerActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import np.NPFog;

/**
 * The app's shared state and checks: the server addresses, the plan values loaded by the splash,
 * the home content lists, and the small helpers every screen calls.
 */
public final class SecurityChecker {

    /** Setting that names the app's server (scheme, host and port); the same one the native library reads. */
    public static final String SERVER_SETTING = "bezzerflix.server";

    public static boolean dataLoaded;
    public static final ArrayList<Movie> movies = new ArrayList<>();
    public static final ArrayList<Category> categories = new ArrayList<>();

    private static SecurityChecker instance;

    public final String server;
    public final String name = "bezzerflix";
    public final String token = "client";
    public final String planUrl;
    public final String subscriptionUrl;
    public final String reviewUrl;
    public String upi = "";
    public String upiId = "";
    public String userMobile = "";
    public String leaveMessage = "";
    public String prefillContact = "";
    public boolean showAds;
    public boolean isPremium;

    private SecurityChecker(String server) {
        this.server = server;
        this.planUrl = server + "/plan";
        this.subscriptionUrl = server + "/subscription";
        this.reviewUrl = server + "/review";
    }

    public static String serverSetting() {
        String value = System.getProperty(SERVER_SETTING);
        if (value == null) value = System.getenv("BEZZERFLIX_SERVER");
        return value == null ? "http://127.0.0.1:8080" : value;
    }

    /** The one instance; made again only when the server setting has changed. */
    public static synchronized SecurityChecker getInstance() {
        String server = serverSetting();
        if (instance == null || !instance.server.equals(server)) {
            instance = new SecurityChecker(server);
        }
        return instance;
    }

    /** True with a connected network; otherwise tells the user and opens the network settings. */
    public final boolean checkNetworkAndSettings(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        Toast.makeText(context, context.getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** Opens the player with the title's url; the title shown is the url's file name. */
    public final void playVideo(Context context, String url) {
        Intent intent = new Intent(context, MasterPlayerActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("video_title", url == null ? "" : Uri.parse(url).getLastPathSegment());
        context.startActivity(intent);
    }

    /** Text of a content file extracted from the content zip (files/&lt;content folder&gt;/name); "" when missing. */
    public final String loadEncryptedFile(String fileName, Context context) {
        File file = new File(context.getFilesDir(), context.getString(NPFog.d(2076018807)) + fileName);
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public final void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
