/*
 * Drives the review and help-and-support forms under Robolectric against a local StubServer that
 * is started fresh for each test. Shared helpers type into fields, press submit and read the
 * newest toast, so each step that fills one more field shows which validation message comes next.
 * filledReview and filledHelp walk a form from empty to complete and attach a screenshot through a
 * faked content uri. After the last submit, awaitReply pumps the main looper while the request
 * runs. The tests then read what the server recorded and check the dialog the form shows, or, with
 * the server setting pointed at a failing path, check that nothing further happens.
 */
package com.brabelix.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.entertainmenthub.bezzerflix.R;

import java.io.ByteArrayInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SupportFormsTest {
    /**
     * Screenshot content served for the picked uri; the tests compare the uploaded bytes with it
     * exactly, and the help reply quotes its length, 12.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 1, 2, (byte) 0xff};
    /**
     * Created anew before each test and stopped after it, so the reviews and supports lists start
     * empty and get(0) is this test's upload.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        // Granted on the application before any activity is built, so every form in every test
        // sees the image-read permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void stopServer() {
        server.stop();
        // serverFailureOnlyClosesProgress sets this system property; clearing it keeps a later
        // test in the same JVM from sending to the failing path.
        System.clearProperty(StubServer.SETTING);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String submit(Activity activity) {
        activity.findViewById(R.id.btnSubmit).performClick();
        // Returns null when no toast has been shown since the last ShadowToast.reset; otherwise an
        // older toast stays the latest, so the validation chains only pass if each submit raises a
        // new one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The picker button, then the picker's answer: a content uri of an image. */
    private static void pickImage(Activity activity) {
        Uri uri = Uri.parse("content://media/external/images/media/shot.png");
        // The shadow resolver hands this stream to whoever opens the uri, which is how the form
        // reads IMAGE as the screenshot.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(IMAGE));
        activity.findViewById(R.id.btnPickScreenshot).performClick();
        // Delivers RESULT_OK with the uri under request code 2, as if the picker had returned; the
        // assertion below only holds if the form accepts the result under that code.
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, new Intent().setData(uri));
        // The name shown matches the uri's last path segment.
        assertEquals("shot.png", ((TextView) activity.findViewById(R.id.tvFileName)).getText().toString());
    }

    /** Runs the main looper until the reply has closed the progress dialog. */
    private static void awaitReply(Dialog progress) throws InterruptedException {
        assertTrue(progress instanceof ProgressDialog);
        // At most 400 rounds of 25 ms, about 10 s; the sleep gives the request time to run, and
        // idle runs whatever it posted to the main thread, such as the dismiss.
        for (int i = 0; i < 400 && progress.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the dialog is still up after the 10 s budget.
        assertFalse(progress.isShowing());
    }

    /**
     * Depth-first search for the first TextView, buttons and edit fields included, whose text
     * equals the given text exactly; returns null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static Buzzerflix_ReviewActivity filledReview() {
        Buzzerflix_ReviewActivity activity = Robolectric.buildActivity(Buzzerflix_ReviewActivity.class).setup().get();
        // Each submit after one more field is filled must name the next missing or bad field, so
        // this chain pins the order: name, mobile, mobile format, UPI id, amount, screenshot.
        assertEquals("Please enter your name", submit(activity));
        type(activity, R.id.etName, "Asha");
        assertEquals("Please enter your mobile number", submit(activity));
        // Five digits are refused as a mobile number, while the ten-digit number below passes.
        type(activity, R.id.etThirdInput, "98765");
        assertEquals("Please enter valid mobile number", submit(activity));
        type(activity, R.id.etThirdInput, "9876543210");
        assertEquals("Please enter upi id", submit(activity));
        type(activity, R.id.etSecondInput, "asha@bank");
        assertEquals("Please enter amount", submit(activity));
        type(activity, R.id.etAmount, "49");
        assertEquals("please select screenshot", submit(activity));
        // After this the form is complete; the caller's own submit is what sends it.
        pickImage(activity);
        return activity;
    }

    @Test
    public void reviewFormRejectsEachMissingFieldThenReachesServer() throws Exception {
        Buzzerflix_ReviewActivity activity = filledReview();
        submit(activity);
        // Right after submit, the newest dialog is the progress dialog that awaitReply checks for.
        awaitReply(ShadowDialog.getLatestDialog());
        StubServer.Upload upload = server.reviews.get(0);
        assertEquals("Asha", upload.fields.get("name"));
        assertEquals("9876543210", upload.fields.get("mobile_no"));
        assertEquals("asha@bank", upload.fields.get("upi_id"));
        assertEquals("49", upload.fields.get("amount"));
        assertArrayEquals(IMAGE, upload.image);
        // Once the reply is in, the newest dialog is the success alert; its positive button both
        // closes it and finishes the activity.
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        success.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(success.isShowing());
        assertTrue(activity.isFinishing());
    }

    private static Buzzerflix_HelpandSupportActivity filledHelp() {
        Buzzerflix_HelpandSupportActivity activity = Robolectric.buildActivity(Buzzerflix_HelpandSupportActivity.class).setup().get();
        // Runs work posted during setup before the first submit reads the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select issue", submit(activity));
        ((Spinner) activity.findViewById(R.id.spIssue)).setSelection(1);
        // Spinner selection callbacks are posted, so the looper must run before the UPI row's
        // visibility reflects item 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.upiLayout.getVisibility());
        assertEquals("Please enter your name", submit(activity));
        type(activity, R.id.etName, "Asha");
        assertEquals("Please enter your mobile number", submit(activity));
        type(activity, R.id.etPhone, "98765");
        assertEquals("Please enter valid mobile number", submit(activity));
        // The number with the +91 prefix passes, and the upload below carries it without the
        // prefix, as 9876543210.
        type(activity, R.id.etPhone, "+919876543210");
        assertEquals("Please enter your email address", submit(activity));
        type(activity, R.id.etEmail, "asha@");
        assertEquals("Please enter valid email address", submit(activity));
        type(activity, R.id.etEmail, "asha@example.com");
        assertEquals("Please enter upi id", submit(activity));
        type(activity, R.id.etUpi, "asha@bank");
        // The message is typed in the same step as the UPI id, so the next error is the missing
        // screenshot.
        type(activity, R.id.etMessage, "Paid, plan not active");
        assertEquals("please select screenshot", submit(activity));
        pickImage(activity);
        return activity;
    }

    @Test
    public void helpFormRejectsEachMissingFieldThenReachesServer() throws Exception {
        Buzzerflix_HelpandSupportActivity activity = filledHelp();
        submit(activity);
        awaitReply(ShadowDialog.getLatestDialog());
        StubServer.Upload upload = server.supports.get(0);
        // The issue sent is the text of spinner item 1, taken from the activity's issues array.
        assertEquals(Buzzerflix_HelpandSupportActivity.issues[1], upload.fields.get("issue_type"));
        assertEquals("9876543210", upload.fields.get("mobile_no"));
        assertEquals("asha@example.com", upload.fields.get("email"));
        assertEquals("asha@bank", upload.fields.get("upi_id"));
        assertEquals("Paid, plan not active", upload.fields.get("message"));
        assertArrayEquals(IMAGE, upload.image);
        // The reply is a dialog whose texts are found by walking its decor view rather than
        // through AlertDialog buttons.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(sheet, "Your Request Successfully") != null);
        // Checks that the reply quotes the typed name and IMAGE.length, 12 bytes.
        assertTrue(find(sheet, "Received from Asha (" + IMAGE.length + " bytes image)") != null);
        find(sheet, "OK").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverFailureOnlyClosesProgress() throws Exception {
        // Points the forms' server address setting at the stub's /down path, where the test
        // expects the request to fail without anything being recorded.
        System.setProperty(StubServer.SETTING, server.url() + "/down");
        // Both activities are filled before either one submits, and each leaves validation toasts
        // behind that reset then clears.
        Activity[] forms = {filledReview(), filledHelp()};
        for (Activity activity : forms) {
            // Reset so that any toast raised by the failing reply would be the latest one and
            // would trip assertNull.
            ShadowToast.reset();
            submit(activity);
            Dialog progress = ShadowDialog.getLatestDialog();
            awaitReply(progress);
            // The same object means no success dialog was opened after the progress dialog.
            assertTrue(progress == ShadowDialog.getLatestDialog());
            assertNull(ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
        // Neither list got an upload, so the failure came from the path, not from validation.
        assertTrue(server.reviews.isEmpty() && server.supports.isEmpty());
    }
}
