package com.brabelix.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.access.AdManager;
import app.access.PrefsReader;
import app.access.SecurityChecker;
import app.callbacks.BottomSheetActionListener;
import app.callbacks.BottomSheetClickListener;
import app.callbacks.ShowRetryToastRunnable;
import app.callbacks.SplashCancelListener;
import app.listeners.RemoteConfigFetchListener;
import app.task.BaseActivity;

import c8.l_2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import np.NPFog;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pa.i_2;
import pa.k_2;

@SuppressLint("CustomSplashScreen")
public class Buzzerflix_SplashActivity extends BaseActivity {

    public static final int INITIAL_FLAG = 0;

    public String downloadUrl = "";
    public String zipPassword = "";
    public int latestZipVersion;
    public boolean forceUpdate = false;
    public int promoLevel;
    public Buzzerflix_SplashActivity appContext;
    public PrefsReader prefs;
    public boolean isRestricted = false;
    public String blockedKeywords = "";
    public boolean hasReferrer = false;
    public String installReferrer = "";

    public pa.d_2 remoteConfig;

    public static void navigateNext(Buzzerflix_SplashActivity activity) {

        boolean isFileExist = false;
        boolean expired;
        SharedPreferences sp = activity.getSharedPreferences("OnlineAd", MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        String valText = sp.getString("Validity", "");
        if (!valText.equals("freepack")) {
            Date configDateObj = null;
            if (!valText.equals("")) {
                DateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa");

                try {
                    configDateObj = df.parse(valText);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                Date currentTime = new Date();

                expired = configDateObj != null && currentTime.after(configDateObj);
                if (expired) {
                    e.putBoolean("ISVIP", false).putString("Validity", "").apply();
                }
            }
        }

        if(activity.hasReferrer){
            if (activity.installReferrer != null && !activity.installReferrer.equals("")) {
                if (!activity.installReferrer.contains("apps.facebook.com")) {
                    if (activity.installReferrer.contains("google-play")) {
                        AdManager.getInstance().adsEnabled = false;
                    }
                }
            }
        }

        if (AdManager.getInstance().adsEnabled) {
            SecurityChecker.getInstance();
            Context context = activity.appContext;
            try {
                isFileExist = new File(context.getFilesDir().getAbsolutePath() + "/" + context.getString(NPFog.d(2076018807))
                        + "home.json").isFile();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            if (isFileExist) {
                activity.startActivity(new Intent(activity.appContext, Buzzerflix_MainActivity.class));
                activity.finish();
            } else {
                final BottomSheetDialog dialog = new BottomSheetDialog(activity.appContext);
                View sheetView = LayoutInflater.from(activity.appContext).inflate(com.entertainmenthub.bezzerflix.R.layout.info_try_again, null);
                dialog.setContentView(sheetView);
                dialog.setCanceledOnTouchOutside(true);

                TextView primaryAction = sheetView.findViewById(NPFog.d(2074446481));
                primaryAction.setOnClickListener(new BottomSheetClickListener(activity, dialog, 1));

                View secondaryAction = sheetView.findViewById(NPFog.d(2074446326));
                secondaryAction.setOnClickListener(new BottomSheetActionListener(activity, dialog, 1));
                dialog.show();
            }
        } else {
            activity.startActivity(new Intent(activity.appContext, Buzzerflix_DefaultVideoListActivity.class));
            activity.finish();
        }
    }

    public native String AppDb();

    public static native String UserlocationAPI();
    public static native String UserlocationAPI1();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249311));
        appContext = this;

        prefs = new PrefsReader(this);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#16062F"));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        boolean canStart = SecurityChecker.getInstance().checkNetworkAndSettings(Buzzerflix_SplashActivity.this.appContext);
        if (canStart) {

            // Install referrer retrieval
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public final void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                installReferrer = response.getInstallReferrer();
                                hasReferrer = true;
                                Log.e("linkdata", installReferrer);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    referrerClient.endConnection();
                }

                @Override
                public final void onInstallReferrerServiceDisconnected() {

                }
            });

            // Firebase Remote Config

            u9.e_2 firebaseApp = u9.e_2.b();
            firebaseApp.a();
            remoteConfig = firebaseApp.d.a(k_2.class).c();

            i_2.a_2 settingsBuilder = new i_2.a_2();
            settingsBuilder.a = 1;
            i_2 settings = new i_2(settingsBuilder);

            l_2.c(remoteConfig.b, new pa.c_2(remoteConfig, settings, 0));

            RemoteConfigListener configListener = new RemoteConfigListener();
            qa.i_2 updateListeners = remoteConfig.i;
            synchronized (updateListeners) {
                updateListeners.a.add(configListener);
                updateListeners.a();
            }
            pa.d_2 config = remoteConfig;
            com.google.firebase.remoteconfig.internal.b_2 fetchHandler = config.e;
            long minFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b_2.i);
            HashMap hashMap = new HashMap(fetchHandler.h);
            hashMap.put("X-Firebase-RC-Fetch-Type", com.google.firebase.remoteconfig.internal.b_2.b_3.BASE.getValue() + "/1");
            fetchHandler.e.b().g(fetchHandler.c, new qa.e_2(fetchHandler, minFetchInterval, hashMap)).m(ca.k_2.INSTANCE, n5.g_2.C).m(config.b, new h9.f(config, 7)).b(this, new RemoteConfigFetchListener(this));

        }


    }

    public final void checkGeoLocation() {

        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("User-Agent", "PostmanRuntime/7.36.0");
        client.get(UserlocationAPI1(), new JsonHttpResponseHandler() {
            @Override
            public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    String org = response.getString("org").toLowerCase();

                    String region = response.getString("region").toLowerCase();
                    String region_code = response.getString("region_code").toLowerCase();
                    String city = response.getString("city").toLowerCase();

                    String country_name = response.getString("country_name").toLowerCase();
                    String country_code = response.getString("country_code").toLowerCase();
                    String asn = response.getString("asn").toLowerCase();
                    String lat = response.getString("latitude").toLowerCase();
                    String lng = response.getString("longitude").toLowerCase();
                    String postal = response.getString("postal").toLowerCase();

                    String timezone = response.getString("timezone").toLowerCase();

                    if (org.contains("google") || isRestricted) {
                        AdManager.getInstance().adsEnabled = false;
                        AdManager.getInstance().showFailToast = false;
                    } else {
                        if (SecurityChecker.getInstance().showAds) {
                            List<String> blockedList = Arrays.asList(blockedKeywords.toLowerCase(Locale.ROOT).split(",", -1));
                            for (int i = 0; i < blockedList.size(); i++) {
                                if (blockedList.get(i).isEmpty()) continue;
                                if (org.contains(blockedList.get(i)) || region.contains(blockedList.get(i)) || city.contains(blockedList.get(i)) || region_code.contains(blockedList.get(i)) || country_name.equals(blockedList.get(i)) || country_code.equals(blockedList.get(i)) || asn.equals(blockedList.get(i)) || lat.equals(blockedList.get(i)) || lng.equals(blockedList.get(i)) || postal.equals(blockedList.get(i)) || timezone.equals(blockedList.get(i))) {
                                    AdManager.getInstance().adsEnabled = false;
                                    AdManager.getInstance().showFailToast = true;
                                    break;
                                }
                            }
                        }
                    }

                    navigateNext(Buzzerflix_SplashActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                    checkUserLocation();
                }
            }


            @Override
            public final void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                checkUserLocation();
            }

            @Override
            public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                checkUserLocation();
            }

            @Override
            public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                checkUserLocation();
            }


            @Override
            public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                checkUserLocation();
            }
        });

    }

    public final void checkUserLocation() {

        AsyncHttpClient client = new AsyncHttpClient();
        client.get(UserlocationAPI(), new JsonHttpResponseHandler() {
            @Override
            public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    String firstValue = response.getString(getString(NPFog.d(2076019024))).toLowerCase();
                    String secondValue = response.getString(getString(NPFog.d(2076019008))).toLowerCase();
                    String thirdValue = response.getString(getString(NPFog.d(2076019009))).toLowerCase();
                    String fourthValue = response.getString(getString(NPFog.d(2076018778))).toLowerCase();
                    String fifthValue = response.getString(getString(NPFog.d(2076018733))).toLowerCase();
                    String sixthValue = response.getString(getString(NPFog.d(2076018732))).toLowerCase();
                    String seventhValue = response.getString(getString(NPFog.d(2076018883))).toLowerCase();
                    String eighthValue = response.getString(getString(NPFog.d(2076018773))).toLowerCase();
                    String ninthValue = response.getString(getString(NPFog.d(2076018895))).toLowerCase();
                    String tenthValue = response.getString(getString(NPFog.d(2076018894))).toLowerCase();
                    String eleventhValue = response.getString(getString(NPFog.d(2076018978))).toLowerCase();
                    String twelfthValue = response.getString(getString(NPFog.d(2076018992))).toLowerCase();

                    if (firstValue.contains(getString(NPFog.d(2076018896))) || isRestricted) {
                        AdManager.getInstance().adsEnabled = false;
                        AdManager.getInstance().showFailToast = false;
                    } else {
                        if (SecurityChecker.getInstance().showAds) {
                            List<String> blockedList = Arrays.asList(blockedKeywords.split(",", -1));
                            for (int i = 0; i < blockedList.size(); i++) {
                                if (blockedList.get(i).isEmpty()) continue;
                                if (firstValue.contains(blockedList.get(i)) || secondValue.contains(blockedList.get(i)) || fourthValue.contains(blockedList.get(i)) || thirdValue.contains(blockedList.get(i)) || fifthValue.equals(blockedList.get(i)) || sixthValue.equals(blockedList.get(i)) || seventhValue.equals(blockedList.get(i)) || eighthValue.equals(blockedList.get(i)) || ninthValue.equals(blockedList.get(i)) || tenthValue.equals(blockedList.get(i)) || eleventhValue.equals(blockedList.get(i)) || twelfthValue.equals(blockedList.get(i))) {
                                    AdManager.getInstance().adsEnabled = false;
                                    AdManager.getInstance().showFailToast = true;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                navigateNext(Buzzerflix_SplashActivity.this);
            }


            @Override
            public final void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                navigateNext(Buzzerflix_SplashActivity.this);
            }

            @Override
            public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                navigateNext(Buzzerflix_SplashActivity.this);
            }

            @Override
            public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                navigateNext(Buzzerflix_SplashActivity.this);
            }

            @Override
            public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                navigateNext(Buzzerflix_SplashActivity.this);
            }
        });

    }

    public final class PlanLoadTask extends AsyncTask {
        public Activity activity;
        public String authToken;

        public PlanLoadTask(Activity activity) {
            this.activity = activity;
            String name = SecurityChecker.getInstance().name;
            String token = SecurityChecker.getInstance().token;
            long timestamp = System.currentTimeMillis() / 1000;
            authToken = name + token + timestamp + "YOUR_APP_SECRET";
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Object doInBackground(Object[] params) {
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            OkHttpClient httpClient = new OkHttpClient().newBuilder().build();

            RequestBody create = RequestBody.create(MediaType.get("application/json"), "{\r\n" + "    \"package_name\": \"com.example.streamapp\",\r\n" + "    \"fcm_token\": \"FCM_token\",\r\n" + " \"device_id\": \"" + deviceId + "\"\r\n" + "}");

            Request.Builder rb = new Request.Builder();
            rb.url(SecurityChecker.getInstance().planUrl);
            rb.method("POST", create);
            rb.addHeader("content-type", "application/json");
            rb.addHeader("authToken", authToken);

            Request request = rb.build();
            try {
                ResponseBody responseBody = httpClient.newCall(request).execute().body();
                JSONObject jsonObject = new JSONObject(responseBody.string());
                if (jsonObject.has("code") && jsonObject.getString("code").equalsIgnoreCase("1")) {
                    if (jsonObject.has("data")) {
                        JSONObject data = jsonObject.getJSONObject(getString(NPFog.d(2076018730)));
                        JSONArray plan = data.getJSONArray(getString(NPFog.d(2076018996)));
                        prefs.editor.putString("myPlan", plan.toString()).apply();
                        AdManager.getInstance().maxRetries = data.getInt(getString(NPFog.d(2076018795)));

                        SecurityChecker.getInstance().showAds = data.getBoolean(getString(NPFog.d(2076018777)));
                        AdManager.getInstance().showFailToast = data.getBoolean(getString(NPFog.d(2076018887)));
                        SecurityChecker.dataLoaded = data.getBoolean(getString(NPFog.d(2076019022)));
                        latestZipVersion = Integer.parseInt(data.getString(getString(NPFog.d(2076018976))));
                        isRestricted = data.getBoolean(getString(NPFog.d(2076018884)));
                        blockedKeywords = data.getString(getString(NPFog.d(2076018885))).toLowerCase();

                        if (latestZipVersion > prefs.prefs.getInt("zipVersion", 0)) {
                            Log.e("DownloadZip", "yes");
                            downloadAndExtractZip(downloadUrl);
                        }

                        String upi = data.getString(getString(NPFog.d(2076018982)));
                        String upiFails = data.getString(getString(NPFog.d(2076019025)));
                        String twoDaysUpi = data.getString(getString(NPFog.d(2076019006)));
                        SecurityChecker.getInstance().upi = upi;
                        prefs.editor.putString("upi", upi).putString("UPIFails", upiFails).putString("twodaysupi", twoDaysUpi).apply();

                        int adFlag = data.getInt(getString(NPFog.d(2076018981)));

                        if (adFlag == 2) {
                            AdManager.getInstance().adsEnabled = false;
                        }

                        if (data.has("leave_message")) {
                            SecurityChecker.getInstance().leaveMessage = data.getString("leave_message");
                        }

                        if (data.has("UserDetails")) {
                            prefs.editor.putBoolean("userDetail", data.getBoolean("UserDetails")).apply();
                        }

                        if (data.has("ApiKey")) {
                            prefs.editor.putString("ApiKey", data.getString("ApiKey")).apply();
                        }

                        if (data.has("PaymentType")) {
                            prefs.editor.putInt("PaymentType", data.getInt("PaymentType")).apply();
                        }

                        if (data.has("isInvoice")) {
                            prefs.editor.putBoolean("isInvoice", data.getBoolean("isInvoice")).apply();
                        }

                        if (data.has("userMobile")) {
                            SecurityChecker.getInstance().userMobile = data.getString("userMobile");
                        }

                        JSONObject vipStatus = data.getJSONObject(getString(NPFog.d(2076018731)));
                        SharedPreferences sp = activity.getSharedPreferences("OnlineAd", MODE_PRIVATE);
                        SharedPreferences.Editor e = sp.edit();

                        int vipKey = NPFog.d(2076018905);
                        if (vipStatus.has(getString(vipKey)) && vipStatus.getString(getString(vipKey)) != null && !(vipStatus.getString(getString(vipKey)).equalsIgnoreCase(""))) {

                            int validityKey = NPFog.d(2076018903);
                            if (vipStatus.has(getString(validityKey))) {
                                if (!(vipStatus.getString(getString(validityKey)).equalsIgnoreCase(""))) {
                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                                    df.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    Date date = df.parse(vipStatus.getString(getString(validityKey)));
                                    df.setTimeZone(TimeZone.getDefault());
                                    String formattedDate = df.format(date);

                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    try {
                                        Date dateTime = format.parse(formattedDate);
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault());
                                        String finalDate = sdf.format(dateTime);
                                        e.putBoolean("ISVIP", true).putString("Validity", finalDate).apply();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    e.putBoolean("ISVIP", true).putString("Validity", "freepack").apply();
                                }
                            }
                            JSONObject userPlan = vipStatus.getJSONObject(getString(NPFog.d(2076019033)));
                            e.putString("planProductName", userPlan.getString(getString(NPFog.d(2076019011)))).apply();
                            e.putString("planName", userPlan.getString(getString(NPFog.d(2076019030)))).apply();
                        }

                        forceUpdate = data.getBoolean(getString(NPFog.d(2076018886)));
                        promoLevel = data.getInt(getString(NPFog.d(2076018775)));

                    } else {
                        runOnUiThread(new ShowRetryToastRunnable(this, 0));
                    }
                } else {
                    runOnUiThread(new SplashUiRunnable(this, 20));
                }

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new ShowRetryToastRunnable(this, 1));
            }

            return null;
        }

        @Override
        public final void onPostExecute(Object s) {
            try {
                if (3 < promoLevel) {
                    showUpdateDialog();
                } else {
                    checkGeoLocation();
                }
            } catch (Exception e) {
                e.printStackTrace();
                checkGeoLocation();
            }
        }
    }

    public final void downloadAndExtractZip(String file_url) {
        int count;
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(file_url);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.d("DownloadZipFile", "Server ResponseCode=" + connection.getResponseCode() + " ResponseMessage=" + connection.getResponseMessage());
            }

            String zipName = AppDb() + ".zip";

            input = connection.getInputStream();
            output = new FileOutputStream(new File(this.getFilesDir().getAbsolutePath(), zipName));

            byte[] data = new byte[4096];
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Nothing to extract when the download failed
            return;
        } finally {
            try {
                if (output != null) output.close();
                if (input != null) input.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (connection != null)
                connection.disconnect();
        }
        try {
            File zipFile = new File(this.getFilesDir().getAbsolutePath(), AppDb() + ".zip");
            ZipFile archive = new ZipFile(zipFile);
            if (archive.isEncrypted()) {
                archive.setPassword(zipPassword.toCharArray());
            }

            File destDir = new File(this.getFilesDir().getAbsolutePath() + "/" + AppDb());
            if (destDir.isDirectory()) {
                String[] children = destDir.list();
                for (String child : children) {
                    File childFile = new File(destDir, child);
                    childFile.delete();
                }
            }
            if (!destDir.exists())
                destDir.mkdir();
            archive.extractAll(destDir.getAbsolutePath());
            runOnUiThread(new SplashUiRunnable(this, 19));
        } catch (ZipException e) {
            e.printStackTrace();

        }
    }

    public final void showUpdateDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(appContext);

        View sheetView = LayoutInflater.from(appContext).inflate(NPFog.d(2074249278), null);

        dialog.setContentView(sheetView);
        dialog.setCancelable(!forceUpdate);
        dialog.setCanceledOnTouchOutside(!forceUpdate);
        if (forceUpdate)
            sheetView.findViewById(com.entertainmenthub.bezzerflix.R.id.tvRem).setVisibility(View.GONE);

        TextView updateButton = sheetView.findViewById(NPFog.d(2074446480));
        updateButton.setOnClickListener(new BottomSheetActionListener(this, dialog, 0));

        View tvRem = sheetView.findViewById(com.entertainmenthub.bezzerflix.R.id.tvRem);
        tvRem.setOnClickListener(new BottomSheetClickListener(this, dialog, 0));
        dialog.setOnCancelListener(new SplashCancelListener(this));
        dialog.show();
    }

    static {
        System.loadLibrary("native-lib");
    }

}
