/*
 * Builds each activity the app starts by itself, beginning from the launch intent and pumping the
 * main looper until a screen stays quiet, then prints the last screen's visible texts and any
 * dialog still showing, with a local StubServer running throughout and stopped in finally.
 */
package com.entertainmenthub.bezzerflix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The README's start command, not a test (Surefire runs only *Test classes unless named): starts the stand-in
 * server, runs the manifest's launcher activity in Robolectric, follows the screens that the app opens by itself
 * and prints what the last one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = null;
            // Overall cap of 30 s on the whole chain; each quiet window below is cut at this
            // point, so a screen that keeps launching others cannot loop forever.
            long end = System.currentTimeMillis() + 30000;
            // An intent without an explicit component ends the chain, because there is no class to
            // build.
            while (intent != null && intent.getComponent() != null) {
                screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                // Cleared so the inner loop waits for a new start request from this screen.
                intent = null;
                // the screen is settled when it opens no other one for 5 seconds
                long quiet = Math.min(end, System.currentTimeMillis() + 5000);
                while (intent == null && System.currentTimeMillis() < quiet) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                    // Returns the next intent this screen passed to startActivity, or null while
                    // it has started none.
                    intent = shadowOf(screen).getNextStartedActivity();
                }
            }
            System.out.println("Current activity: " + screen.getClass().getName());
            printTexts(screen.getWindow().getDecorView());
            // The newest dialog in the process, which need not belong to the last screen.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog on top:");
                printTexts(dialog.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; buttons and edit fields print too, since they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
