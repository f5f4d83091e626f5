/*
 * Runs the splash screen against a local StubServer and checks which screen it opens next and what
 * it stores. Splash results arrive asynchronously, so waitFor polls a condition while idling the
 * main looper until the condition holds or 20 seconds pass. Each test reshapes the server's
 * answers (location, data properties, config, subscriptions) before launch. Results are read from
 * the next started activity, the latest dialog, files under content and the OnlineAd preferences.
 */
package com.brabelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.access.AdManager;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private StubServer server;
    private Buzzerflix_SplashActivity splash;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        // A new process starts with ads on; the singleton outlives a Robolectric test.
        AdManager.getInstance().adsEnabled = true;
        AdManager.getInstance().showFailToast = false;
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears the StubServer.SETTING system property so a value set during one test does not
        // reach the next.
        System.clearProperty(StubServer.SETTING);
    }

    private void launch() {
        // Each call builds a new splash and replaces the field, so the helpers always read the
        // newest instance.
        splash = Robolectric.buildActivity(Buzzerflix_SplashActivity.class).setup().get();
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // The deadline is 20000 ms of wall-clock time. Idling before each 20 ms sleep lets
        // callbacks that background work posted to the main thread run.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private String nextScreen() throws InterruptedException {
        // peek leaves the intent queued so the following get can read and remove it.
        waitFor("next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private BottomSheetDialog sheet() throws InterruptedException {
        // Both checks are needed: an earlier dialog may still be the latest one, or the sheet may
        // exist without showing yet.
        waitFor("bottom sheet", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    private SharedPreferences onlineAd() {
        return splash.getSharedPreferences("OnlineAd", 0);
    }

    @Test
    public void firstRunDownloadsContentAndOpensHome() throws Exception {
        launch();
        // On a first run the splash must write home.json and hollywood.json, store zipVersion 1
        // and a plan list containing Monthly, and send exactly one plan request.
        assertEquals(Buzzerflix_MainActivity.class.getName(), nextScreen());
        File content = new File(splash.getFilesDir(), "content");
        assertTrue(new File(content, "home.json").isFile());
        assertTrue(new File(content, "hollywood.json").isFile());
        assertEquals(1, onlineAd().getInt("zipVersion", 0));
        assertTrue(onlineAd().getString("myPlan", "").contains("Monthly"));
        assertEquals(1, server.planRequests.size());
    }

    @Test
    public void blockedLocationOrAdsOffOpensDeviceVideos() throws Exception {
        server.location = "blocked";
        launch();
        assertEquals(Buzzerflix_DefaultVideoListActivity.class.getName(), nextScreen());
        // A blocked location turns ads off and showFailToast on.
        assertFalse(AdManager.getInstance().adsEnabled);
        assertTrue(AdManager.getInstance().showFailToast);

        server.location = "allowed";
        // adsEnabled is set back by hand because the previous launch turned it off. With the
        // location allowed, ad_flag 2 alone must still lead to device videos.
        AdManager.getInstance().adsEnabled = true;
        server.data().addProperty("ad_flag", 2);
        launch();
        assertEquals(Buzzerflix_DefaultVideoListActivity.class.getName(), nextScreen());
    }

    @Test
    public void emptyBlockedKeywordListBlocksNoLocation() throws Exception {
        // An empty keyword string must match no location, so home opens and ads stay on.
        server.data().addProperty("blocked_keywords", "");
        launch();
        assertEquals(Buzzerflix_MainActivity.class.getName(), nextScreen());
        assertTrue(AdManager.getInstance().adsEnabled);
    }

    @Test
    public void newerPromoLevelShowsUpdateSheetAndRemindLaterGoesOn() throws Exception {
        // With promo_level 5 the update sheet appears. tvRem must dismiss it and let the splash
        // continue to home.
        server.data().addProperty("promo_level", 5);
        launch();
        Dialog sheet = sheet();
        sheet.findViewById(com.entertainmenthub.bezzerflix.R.id.tvRem).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(Buzzerflix_MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void refusedPlanRequestShowsRetryToastAndTryAgainSheetThatReloads() throws Exception {
        // A different package_name makes the plan request fail. The splash then toasts
        // please_try_again, shows a sheet and writes no home.json.
        server.config.addProperty("package_name", "some.other.app");
        launch();
        Dialog sheet = sheet();
        assertEquals(splash.getString(com.entertainmenthub.bezzerflix.R.string.please_try_again),
                ShadowToast.getTextOfLatestToast());
        assertFalse(new File(splash.getFilesDir(), "content/home.json").exists());

        // The expected package name is set again before the sheet's retry view, a raw id, is
        // tapped, so the reload succeeds and writes home.json.
        server.config.addProperty("package_name", "com.example.streamapp");
        sheet.findViewById(2074446481).performClick();
        assertEquals(Buzzerflix_MainActivity.class.getName(), nextScreen());
        assertTrue(new File(splash.getFilesDir(), "content/home.json").isFile());
    }

    @Test
    public void vipValidityComesFromTheRecordAndExpiredDateIsCleared() throws Exception {
        launch();
        nextScreen();
        // The first plan request holds the device key, and the subscription record is stored under
        // that key.
        String device = server.planRequests.get(0);
        JsonObject record = new JsonObject();
        record.addProperty("plan_id", "2");
        // plan_id 2 is the Monthly plan, as the planName check below shows, and time is the
        // record's epoch-millisecond timestamp.
        record.addProperty("time", System.currentTimeMillis());
        server.subscriptions.put(device, record);
        launch();
        nextScreen();
        assertTrue(onlineAd().getBoolean("ISVIP", false));
        assertEquals("Monthly", onlineAd().getString("planName", ""));

        // Recorded two months ago: the one-month plan has run out.
        record.addProperty("time", System.currentTimeMillis() - 61L * 24 * 3600 * 1000);
        // A record 61 days old is past the one-month plan, so ISVIP must become false and Validity
        // an empty string.
        launch();
        nextScreen();
        assertFalse(onlineAd().getBoolean("ISVIP", true));
        assertEquals("", onlineAd().getString("Validity", "x"));
    }
}
