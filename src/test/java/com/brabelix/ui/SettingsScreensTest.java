/*
 * Clicks rows of the settings and FAQ screens and each screen's back button, checking which
 * activity or intent each click starts. clickAndGetStarted takes the next started intent and
 * returns its component's class name, so it only suits rows that start an explicit component. The
 * privacy and share rows start implicit intents and are checked by action, data and extras
 * instead.
 */
package com.brabelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.entertainmenthub.bezzerflix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * getNextStartedActivity removes the intent, so successive calls each see the newest click. A
     * row that starts nothing yields null, and getComponent then throws NullPointerException.
     */
    private static String clickAndGetStarted(Activity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndIntents() {
        Buzzerflix_SettingActivity activity = Robolectric.buildActivity(Buzzerflix_SettingActivity.class).setup().get();
        assertEquals(Buzzerflix_MySubscriptions.class.getName(), clickAndGetStarted(activity, R.id.llMySub));
        assertEquals(Buzzerflix_HelpandSupportActivity.class.getName(), clickAndGetStarted(activity, R.id.llHelp));
        assertEquals(Buzzerflix_FAQActivity.class.getName(), clickAndGetStarted(activity, R.id.llfaq));

        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.llPp).performClick();
        // The privacy row starts ACTION_VIEW with the privacy_url string as its data.
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_url), privacy.getDataString());

        activity.findViewById(R.id.llShare).performClick();
        // Share is wrapped in a chooser, and the inner SEND intent travels in EXTRA_INTENT.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text is share_message followed directly by the package name, with nothing between
        // them.
        assertEquals(activity.getString(R.string.share_message) + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void faqRowsOpenTheirScreens() {
        Buzzerflix_FAQActivity activity = Robolectric.buildActivity(Buzzerflix_FAQActivity.class).setup().get();
        assertEquals(Buzzerflix_CacheClearActivity.class.getName(), clickAndGetStarted(activity, R.id.llcleardata));
        assertEquals(Buzzerflix_RequestActivity.class.getName(), clickAndGetStarted(activity, R.id.llhowtorequest));
    }

    @Test
    public void backLeavesEachScreen() {
        // Every listed screen must have a btnBack view whose click finishes it. The simple class
        // name is the assertion message, so a failure names the screen.
        Class<?>[] screens = {Buzzerflix_SettingActivity.class, Buzzerflix_FAQActivity.class,
                Buzzerflix_CacheClearActivity.class, Buzzerflix_RequestActivity.class, Buzzerflix_ReviewActivity.class,
                Buzzerflix_HelpandSupportActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass turns the Class<?> into a Class of an Activity subclass, which
            // buildActivity requires.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.findViewById(R.id.btnBack).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
