/*
 * Drives the plans screen, My subscriptions and the offer screen with a local StubServer, checking
 * payment intents, retry and options sheets, stored plan preferences and the record the server
 * receives. setUp seeds OnlineAd with the server's plan list, a UPI id and an API key, and fixes
 * ANDROID_ID so the record is stored under a known device key. pick starts the plans screen, lays
 * out its plan list and clicks one card; sheet and awaitOptionsSheet then find the dialog that
 * follows. With PaymentType 1 a pick goes to Checkout, whose static paidAnswer sets the outcome;
 * otherwise a pick starts PaymentChooseActivity with a UPI link.
 */
package com.brabelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.entertainmenthub.bezzerflix.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Plans screen (pick, UPI and Razorpay stand-ins, record of a paid plan, contact form), My subscriptions, Offer. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFlowTest {
    private StubServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The screens read plan and payment settings from this preferences file, the same one the
        // splash writes.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("OnlineAd", 0);
        // the "myPlan" config as the splash stores it from the server's plan answer
        prefs.edit().putString("myPlan", server.data().get("plans").toString())
                .putString("upi", "merchant@okbank").putString("ApiKey", "rzp_key").apply();
        // The tests look up the server record under device-7, so the id is set before any screen
        // starts.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-7");
    }

    @After
    public void tearDown() {
        // paidAnswer is static, so clearing it keeps one test's paid answer from making later
        // payments paid.
        Checkout.paidAnswer = null;
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the plans screen, lays out its plan list and picks the plan at the position. */
    private Buzzerflix_SubsciptionActivity pick(int position) {
        Buzzerflix_SubsciptionActivity screen = Robolectric.buildActivity(Buzzerflix_SubsciptionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvPlans);
        // The list is measured 2000 wide and at most 800 high so its cards are bound and
        // findViewHolderForAdapterPosition can return a holder for the picked position.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 2000, 800);
        // The seeded plan list has three plans; position 1 is Monthly at 149 and position 2 is
        // recorded with plan_id 3.
        assertEquals(3, list.getAdapter().getItemCount());
        View card = list.findViewHolderForAdapterPosition(position).itemView;
        card.performClick();
        idle();
        return screen;
    }

    /**
     * Fails unless the newest dialog is a showing BottomSheetDialog. It returns the root view
     * reached through tvPlanName, so the sheet must contain that id.
     */
    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BottomSheetDialog && dialog.isShowing());
        return dialog.findViewById(R.id.tvPlanName).getRootView();
    }

    /** Lets the subscription record reach the server and its answer bring the plan options sheet. */
    private static void awaitOptionsSheet() throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds, for a dialog containing llOffer,
        // which marks the options sheet. On timeout it returns without failing and leaves the
        // failure to the assertions that follow.
        for (int i = 0; i < 250; i++) {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.findViewById(R.id.llOffer) != null) return;
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void upiPickIsOfferedToUpiAppsAndEndsUnpaidOnTheRetrySheet() {
        Buzzerflix_SubsciptionActivity screen = pick(1);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentChooseActivity.class.getName(), started.getComponent().getClassName());
        // The payment extra is a UPI link: pa is the payee id, am the amount with two decimals and
        // tn the note, which is the plan's product name.
        Uri link = Uri.parse(started.getStringExtra("payment"));
        assertEquals("merchant@okbank", link.getQueryParameter("pa"));
        assertEquals("149.00", link.getQueryParameter("am"));
        assertEquals("VIP 1 month", link.getQueryParameter("tn"));

        // the UPI stand-in answers unpaid: the retry sheet shows the picked plan
        Robolectric.buildActivity(PaymentChooseActivity.class, started).create();
        idle();
        View sheet = sheet();
        assertEquals("Monthly", text(sheet, R.id.tvPlanName));
        // The sheet shows the rupee sign and whole rupees, while the link carries 149.00.
        assertEquals("₹ 149", text(sheet, R.id.tvPrice));
        assertFalse(prefs.getBoolean("ISVIP", false));
        // An unpaid result sends no record and leaves ISVIP unset.
        assertTrue(server.subscriptions.isEmpty());
    }

    @Test
    public void upiRetryAlternatesToFallbackIdAndNotNowDropsTheTwoDayId() {
        // twodaysupi must be the payee on the first attempt for plan 0, and UPIFails supplies the
        // id used after Not now.
        prefs.edit().putString("twodaysupi", "merchant.2d@okbank").putString("UPIFails", "merchant.alt@okbank").apply();
        Buzzerflix_SubsciptionActivity screen = pick(0);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("merchant.2d@okbank", Uri.parse(started.getStringExtra("payment")).getQueryParameter("pa"));

        Robolectric.buildActivity(PaymentChooseActivity.class, started).create();
        idle();
        sheet().findViewById(R.id.tvNotNow).performClick();
        // Not now clears twoDaysToUpi, so the next Buy now must pay to the UPIFails id.
        assertFalse(screen.twoDaysToUpi);
        screen.findViewById(R.id.btnBuyNow).performClick();
        started = shadowOf(screen).getNextStartedActivity();
        assertEquals("merchant.alt@okbank", Uri.parse(started.getStringExtra("payment")).getQueryParameter("pa"));
    }

    @Test
    public void razorpayUnpaidShowsRetrySheetThenPaidAnswerRecordsPlan() throws Exception {
        prefs.edit().putInt("PaymentType", 1).apply();
        Buzzerflix_SubsciptionActivity screen = pick(1);
        View retry = sheet();
        assertEquals("Monthly", text(retry, R.id.tvPlanName));
        assertFalse(prefs.getBoolean("ISVIP", false));

        // Set before the sheet's action so the next Checkout attempt comes back paid with this
        // payment id.
        Checkout.paidAnswer = "pay_42";
        retry.findViewById(R.id.btnSheetAction).performClick();
        idle();
        // Validity must start with today plus one calendar month in dd-MMM-yyyy; startsWith
        // ignores anything the screen writes after the date.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        assertTrue(prefs.getBoolean("ISVIP", false));
        assertTrue(prefs.getString("Validity", "").startsWith(
                new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(end.getTime())));
        assertEquals("Monthly", prefs.getString("planName", ""));
        assertEquals("VIP 1 month", prefs.getString("planProductName", ""));

        // The record and the options sheet follow a server round trip, so the test waits before
        // reading server.subscriptions.
        awaitOptionsSheet();
        JsonObject record = server.subscriptions.get("device-7");
        assertEquals("2", record.get("plan_id").getAsString());
        assertEquals("pay_42", record.get("tran_id").getAsString());
        // paymentType 1 repeats the PaymentType preference set at the start of the test.
        assertEquals(1, record.get("paymentType").getAsInt());
        // the plan options sheet follows the record
        assertEquals("Monthly", text(sheet(), R.id.tvPlanName));
        assertNotNull(sheet().findViewById(R.id.llOffer));
    }

    @Test
    public void lifetimePlanIsRecordedAsFreePack() throws Exception {
        prefs.edit().putInt("PaymentType", 1).apply();
        // With paidAnswer set before the pick, the first Checkout attempt comes back paid.
        Checkout.paidAnswer = "pay_7";
        pick(2);
        awaitOptionsSheet();
        assertEquals("3", server.subscriptions.get("device-7").get("plan_id").getAsString());
        // A lifetime plan stores the marker freepack in Validity instead of a date, and My
        // subscriptions shows that marker as Life Time Free.
        assertEquals("freepack", prefs.getString("Validity", ""));
        assertTrue(prefs.getBoolean("ISVIP", false));
    }

    @Test
    public void contactFormRejectsEmptyOrBadFieldsThenStartsPayment() throws InterruptedException {
        // the splash stores the server config's "isInvoice" with the other payment flags
        Buzzerflix_SplashActivity splash = Robolectric.buildActivity(Buzzerflix_SplashActivity.class).setup().get();
        // Waits up to 1000 polls of 20 ms for the splash to start its next screen, by which time
        // isInvoice has been stored.
        for (int i = 0; i < 1000 && shadowOf(splash).getNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(prefs.getBoolean("isInvoice", false));
        Buzzerflix_SubsciptionActivity screen = pick(1);
        // With isInvoice on, a pick shows the contact form and starts no payment.
        assertNull(shadowOf(screen).getNextStartedActivity());
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.etName).getRootView();
        EditText name = form.findViewById(R.id.etName);
        EditText mobile = form.findViewById(R.id.etSecondInput);
        EditText email = form.findViewById(R.id.etThirdInput);
        View submit = form.findViewById(R.id.btnSubmit);

        // The fields are checked in the order mobile, name, email. Each click toasts only the
        // first failing field, so the fields are filled one at a time.
        submit.performClick();
        assertEquals("Please enter your mobile number", ShadowToast.getTextOfLatestToast());
        mobile.setText("+919876543210");
        submit.performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        name.setText("Asha");
        // An address with nothing after the @ fails the email check.
        email.setText("asha@");
        submit.performClick();
        assertEquals("Please enter valid email address", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        email.setText("asha@example.com");
        submit.performClick();
        // The stored mobile drops the leading +91, leaving ten digits.
        assertEquals("9876543210", prefs.getString("userMobile", ""));
        assertEquals("asha@example.com", prefs.getString("userEmail", ""));
        assertEquals(PaymentChooseActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mySubscriptionsShowsTheStoredPlan() {
        prefs.edit().putString("planName", "Monthly").putString("planProductName", "VIP 1 month")
                .putString("Validity", "01-Feb-2031 10:00:00 AM").apply();
        Buzzerflix_MySubscriptions screen = Robolectric.buildActivity(Buzzerflix_MySubscriptions.class).setup().get();
        assertEquals("Monthly", screen.planNameText.getText().toString());
        assertEquals("VIP 1 month", screen.planProductText.getText().toString());
        // A stored Validity date appears after a fixed prefix and a line break.
        assertEquals("Your plan is expired on\n01-Feb-2031 10:00:00 AM", screen.validityText.getText().toString());

        // The freepack marker replaces both the product text and the validity text.
        prefs.edit().putString("Validity", "freepack").apply();
        screen = Robolectric.buildActivity(Buzzerflix_MySubscriptions.class).setup().get();
        assertEquals("Life Time", screen.planProductText.getText().toString());
        assertEquals("Life Time Free", screen.validityText.getText().toString());
        screen.findViewById(R.id.btnBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offerButtonsOpenPlansOrGoHome() {
        Intent homeGo = new Intent(RuntimeEnvironment.getApplication(), Buzzerflix_OfferActivity.class)
                .putExtra("HomeGo", true);
        Buzzerflix_OfferActivity offer = Robolectric.buildActivity(Buzzerflix_OfferActivity.class, homeGo).setup().get();
        offer.findViewById(R.id.btnSubmit).performClick();
        assertEquals(Buzzerflix_SubsciptionActivity.class.getName(),
                shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        offer.findViewById(R.id.llOffer).performClick();
        assertEquals(Buzzerflix_MainActivity.class.getName(),
                shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(offer.isFinishing());
    }
}
