package com.brabelix.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.BaseActivity;
import app.access.PrefsReader;
import app.access.SecurityChecker;
import app.access.AdManager;
import app.callbacks.BottomSheetClickListener;
import callbacks.CloseButtonListener;
import app.callbacks.DismissDialogClickListener;
import app.callbacks.SubscriptionFormClickListener;
import app.callbacks.SubscriptionResponseHandler;
import app.ui.list.SubscriptionListAdapter;

import clicks.SubscriptionClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.brabelix.ui.viewmodel.Subscription;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.protocol.HTTP;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity;

import navigation.ActivityClickListener;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import np.NPFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.PaymentApp;
import upi.PaymentCallbackHolder;
import com.google.gson.Gson;

public class Buzzerflix_SubsciptionActivity extends BaseActivity implements PaymentResultWithDataListener {

    public static final int DEFAULT_PLAN_TYPE = 0;

    public Buzzerflix_SubsciptionActivity hostActivity;
    public PrefsReader userPrefs;
    public RecyclerView planRecycler;
    public ArrayList<Subscription> plans = new ArrayList<>();
    public SubscriptionListAdapter adapter;
    public Subscription selectedPlan;
    public int planType = 0, planDuration = 7, planId = DEFAULT_PLAN_TYPE;
    public String txnID = "";
    public boolean twoDaysToUpi = true;
    public boolean downgradedPlan = false;
    public boolean lvPayment = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249310));

        hostActivity = this;


        AppCompatButton button = findViewById(NPFog.d(2074445832));
        SecurityChecker.getInstance().isPremium = false;

        Checkout.preload(getApplicationContext());

        findViewById(NPFog.d(2074446090)).setOnClickListener(new ActivityClickListener(this, 9));
        findViewById(NPFog.d(2074446494)).setOnClickListener(new SubscriptionClickListener(this, 10));

        planRecycler = findViewById(NPFog.d(2074446388));
        planRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));

        userPrefs = new PrefsReader(this);

        String dataGet = userPrefs.prefs.getString("myPlan", "");
        try {
            JSONArray arrayData = new JSONArray(dataGet);
            for (int i = 0; i < arrayData.length(); i++) {
                JSONObject jsonObject = arrayData.getJSONObject(i);
                Subscription productModel = new Gson().fromJson(jsonObject.toString(), Subscription.class);
                plans.add(productModel);
            }
        } catch (Exception e) {
            Log.e("ErrorOnFireBase",e.getMessage());
        }

        adapter = new SubscriptionListAdapter(this, plans);
        planRecycler.setAdapter(adapter);
        adapter.listener = new PlanSelectionHandler(this, button);

        findViewById(NPFog.d(2074446483)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Buzzerflix_SubsciptionActivity.this, Buzzerflix_HelpandSupportActivity.class));
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String upiDef;
                if (selectedPlan.getPrice() < 100 && twoDaysToUpi) {
                    SecurityChecker.getInstance().upiId = userPrefs.prefs.getString("twodaysupi", "merchant1@examplebank");

                } else {
                    if (userPrefs.getUpiFails().equalsIgnoreCase(""))
                        upiDef = "merchant2@examplebank";
                    else
                        upiDef = userPrefs.getUpiFails();

                    if (downgradedPlan && SecurityChecker.getInstance().isPremium) {
                        downgradedPlan = false;
                        SecurityChecker.getInstance().isPremium = false;
                    }

                    if (SecurityChecker.getInstance().isPremium) {
                        SecurityChecker.getInstance().isPremium = false;
                        downgradedPlan = true;
                        SecurityChecker.getInstance().upiId = upiDef;
                    } else {
                        SecurityChecker.getInstance().upiId = userPrefs.prefs.getString("upi", "");
                    }
                }

                if (userPrefs.getPaymentType() == 0) {
                    boolean isFormSkipped = userPrefs.prefs.getBoolean("isInvoice", false);
                    if (isFormSkipped) {
                        String userName = userPrefs.prefs.getString("userName", "");
                        String userMobile = userPrefs.prefs.getString("userMobile", "");
                        String userEmail = userPrefs.prefs.getString("userEmail", "");

                        if (!userName.equalsIgnoreCase("") && !userMobile.equalsIgnoreCase("") && !userEmail.equalsIgnoreCase("")) {
                            startUpiPayment(hostActivity, SecurityChecker.getInstance().upiId, String.valueOf(selectedPlan.getPrice()), selectedPlan.getType(), selectedPlan.getProductName());
                        } else {
                            Buzzerflix_SubsciptionActivity activity = Buzzerflix_SubsciptionActivity.this;
                            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams")
                            View dialogView = inflater.inflate(NPFog.d(2074249277), null);
                            EditText firstInput = dialogView.findViewById(NPFog.d(2074445956));
                            EditText secondInput = dialogView.findViewById(NPFog.d(2074445957));
                            EditText thirdInput = dialogView.findViewById(NPFog.d(2074445959));
                            Button submit = dialogView.findViewById(NPFog.d(2074446069));
                            ImageView close = dialogView.findViewById(NPFog.d(2074446326));
                            close.setOnClickListener(new CloseButtonListener());
                            submit.setOnClickListener(new SubscriptionFormClickListener(activity, activity, secondInput, firstInput, thirdInput));
                            dialogBuilder.setView(dialogView);
                            AdManager.progressDialog = dialogBuilder.create();
                            AdManager.progressDialog.setCanceledOnTouchOutside(false);
                            AdManager.progressDialog.setCancelable(false);
                            AdManager.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            AdManager.progressDialog.show();
                        }
                    } else {
                        startUpiPayment(hostActivity, SecurityChecker.getInstance().upiId, String.valueOf(selectedPlan.getPrice()), selectedPlan.getType(), selectedPlan.getProductName());
                    }

                } else {
                    startRazorpayCheckout(String.valueOf(selectedPlan.getPrice()), selectedPlan.getType(), selectedPlan.getProductName());
                }
            }
        });
    }

    public final void startRazorpayCheckout(String price, int type, String title) {

        final Checkout co = new Checkout();
        co.setKeyID(userPrefs.prefs.getString("ApiKey", ""));
        co.setImage(com.entertainmenthub.bezzerflix.R.mipmap.ic_launcher);

        planType = type;
        txnID = "TID" + System.currentTimeMillis();
        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();

            options.put("name", title);
            options.put("description", title);
            options.put("send_sms_hash", true);
            options.put("allow_rotation", true);
            options.put("currency", "INR");
            options.put("amount", price + "00");
            options.put("receipt", txnID);

            boolean isFormSkipped = userPrefs.prefs.getBoolean("userDetail", true);
            if (!isFormSkipped) {
                JSONObject prefill = new JSONObject();
                prefill.put("email", "-");
                prefill.put("contact", SecurityChecker.getInstance().prefillContact);

                options.put("prefill", prefill);
            }

            boolean canSeeMethods = userPrefs.getPaymentType() == 1;
            JSONObject config = new JSONObject();
            config.put("emi", false);
            config.put("card", canSeeMethods);
            config.put("paylater", false);
            config.put("wallet", false);
            config.put("netbanking", canSeeMethods);
            config.put("UPI", true);
            options.put("method", config);

            lvPayment = true;
            co.open(hostActivity, options);
        } catch (Exception e) {
            lvPayment = false;
            Toast.makeText(hostActivity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        txnID = paymentData.getPaymentId();
        Log.e("PaymentId", paymentData.getPaymentId());
        recordSubscription();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        showPaymentSheet(hostActivity);
    }

    @Override
    public final void onResume() {
        super.onResume();

        SecurityChecker.getInstance().checkNetworkAndSettings(this.hostActivity);

        if (lvPayment) {
            lvPayment = false;
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(hostActivity);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View dialogView = inflater.inflate(NPFog.d(2074249281), null);
            dialogBuilder.setView(dialogView);
            AdManager.progressDialog = dialogBuilder.create();
            AdManager.progressDialog.setCanceledOnTouchOutside(false);
            AdManager.progressDialog.setCancelable(false);
            AdManager.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AdManager.progressDialog.show();

            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            AdManager.dismissDialog();
                        }
                    },
                    3000);
        }
    }

    public final void showPaymentSheet(Activity activity) {
        try {
            AdManager.dismissDialog();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        @SuppressLint("InflateParams")
        View content = LayoutInflater.from(activity).inflate(NPFog.d(2074249236), null);
        sheet.setContentView(content);

        TextView title = content.findViewById(NPFog.d(2074446504));
        TextView price = content.findViewById(NPFog.d(2074446508));
        ImageView cross = content.findViewById(NPFog.d(2074446326));
        AppCompatButton pay = content.findViewById(NPFog.d(2074446068));

        String upiDef;
        if (userPrefs.getUpiFails().equalsIgnoreCase(""))
            upiDef = "merchant2@examplebank";
        else
            upiDef = userPrefs.getUpiFails();

        // on each retry, alternate between the fallback UPI id and the configured one
        if (userPrefs.getPaymentType() == 0) {
            SecurityChecker.getInstance().isPremium = !SecurityChecker.getInstance().isPremium;
        }

        title.setText(selectedPlan.getName());
        price.setText("₹ " + selectedPlan.getPrice());

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sheet.dismiss();

                planDuration = selectedPlan.getPlanTime();
                planId = selectedPlan.getId();

                if (userPrefs.getPaymentType() == 0) {

                    if (downgradedPlan && SecurityChecker.getInstance().isPremium) {
                        downgradedPlan = false;
                        SecurityChecker.getInstance().isPremium = false;
                    }

                    if (SecurityChecker.getInstance().isPremium) {
                        SecurityChecker.getInstance().isPremium = false;
                        downgradedPlan = true;
                        SecurityChecker.getInstance().upiId = upiDef;
                    } else {
                        SecurityChecker.getInstance().upiId = userPrefs.prefs.getString("upi", "");
                    }

                    startUpiPayment(hostActivity, SecurityChecker.getInstance().upiId, String.valueOf(selectedPlan.getPrice()), selectedPlan.getType(), selectedPlan.getProductName());

                } else {
                    startRazorpayCheckout(String.valueOf(selectedPlan.getPrice()), selectedPlan.getType(), selectedPlan.getProductName());
                }

            }
        });

        cross.setOnClickListener(new DismissOnClickListener(sheet));
        content.findViewById(NPFog.d(2074446071)).setOnClickListener(new BottomSheetClickListener(this, sheet, 2));
        sheet.show();
    }

    public final void showPlanOptionsSheet(Activity activity) {
        AdManager.dismissDialog();

        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        @SuppressLint("InflateParams")
        View content = LayoutInflater.from(activity).inflate(NPFog.d(2074249237), null);
        sheet.setContentView(content);
        sheet.setCanceledOnTouchOutside(true);


        TextView title = content.findViewById(NPFog.d(2074446504));
        TextView price = content.findViewById(NPFog.d(2074446508));
        AppCompatButton browse = content.findViewById(NPFog.d(2074446068));
        LinearLayout offer = content.findViewById(NPFog.d(2074446070));

        if (SecurityChecker.dataLoaded) {
            offer.setVisibility(View.VISIBLE);
        } else {
            offer.setVisibility(View.GONE);
        }

        title.setText(selectedPlan.getName());
        price.setText("₹ " + selectedPlan.getPrice());

        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                startActivity(new Intent(hostActivity, Buzzerflix_OfferActivity.class).putExtra("HomeGo", true));
                finish();
            }
        });

        browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                startActivity(new Intent(hostActivity, Buzzerflix_MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        });

        sheet.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                startActivity(new Intent(hostActivity, Buzzerflix_MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        });

        sheet.show();
    }

    public final void recordSubscription() {

        Date currentDate = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        if (planType == 1) {
            calendar.add(Calendar.MONTH, planDuration);
        } else if (planType == 0) {
            calendar.add(Calendar.DAY_OF_MONTH, planDuration);
        } else {
            calendar.add(Calendar.MONTH, planDuration);
        }

        Date modifiedDate = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault());
        String endDateString = simpleDateFormat.format(modifiedDate);

        SharedPreferences userPref = hostActivity.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
        SharedPreferences.Editor toEdit = userPref.edit();
        if (planType == 2) {
            toEdit.putBoolean("ISVIP", true)
                    .putString("Validity", "freepack").apply();
        } else {
            toEdit.putBoolean("ISVIP", true)
                    .putString("Validity", endDateString).apply();
        }
        toEdit.putString("planName", selectedPlan.getName()).apply();
        toEdit.putString("planProductName", selectedPlan.getProductName()).apply();

        String name = SecurityChecker.getInstance().name;
        String token = SecurityChecker.getInstance().token;
        final long currentTime = (System.currentTimeMillis() / 1000);
        String md5Value = "AUTH_SECRET_PLACEHOLDER";

        String baseString = (name + token + currentTime + md5Value);
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("authToken", baseString);

        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("package_name", getPackageName());
            jsonParams.put("payment_status", "1");
            jsonParams.put("plan_id", planId);
            jsonParams.put("upi_id", SecurityChecker.getInstance().upiId);
            jsonParams.put("tran_id", txnID);
            jsonParams.put("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            jsonParams.put("name", userPrefs.prefs.getString("userName", ""));
            jsonParams.put("email", userPrefs.prefs.getString("userEmail", ""));
            jsonParams.put("mobile", userPrefs.prefs.getString("userMobile", ""));
            jsonParams.put("paymentType", userPrefs.getPaymentType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonParams.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        entity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));

        client.post(getApplicationContext(), SecurityChecker.getInstance().subscriptionUrl, entity, "application/json", new SubscriptionResponseHandler(this));
    }


    public static void startUpiPayment(Buzzerflix_SubsciptionActivity activity, String upi, String price, int planType, String planName) {
        if (upi == null || upi.equalsIgnoreCase("") || price.equalsIgnoreCase("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Payment Method Issue");
            builder.setMessage("A problem has been detected with the plan here so please choose another plan or try closing and reopening the app");

            builder.setPositiveButton("Ok Try", new DismissDialogClickListener());
            builder.show();
            return;
        }

        final String validPrice;
        if (!price.contains("."))
            validPrice = price + ".00";
        else
            validPrice = price;

        activity.planType = planType;

        activity.txnID = "TID" + System.currentTimeMillis();

        PaymentApp apps = PaymentApp.ALL;
        EasyUpiPayment.Builder builder = new EasyUpiPayment.Builder(activity);
        builder.b = apps;

        builder.c = SecurityChecker.getInstance().upiId;

        builder.d = "Default";

        builder.f = activity.txnID;

        builder.g = activity.txnID;

        builder.e = "";

        builder.h = planName;

        builder.i = validPrice;
        try {
            EasyUpiPayment payment = builder.build();
            PaymentCallbackHolder.listener = new SubscriptionActionListener(activity);
            Intent intent = new Intent(payment.a, PaymentChooseActivity.class);
            intent.putExtra("payment", payment.b);
            payment.a.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Hands a picked plan to this screen: the plan list sets the chosen plan, then clicks the buy button. */
    public static final class PlanSelectionHandler implements SubscriptionListAdapter.PlanSelectionListener {
        public final Buzzerflix_SubsciptionActivity activity;
        public final AppCompatButton buyButton;

        public PlanSelectionHandler(Buzzerflix_SubsciptionActivity activity, AppCompatButton button) {
            this.activity = activity;
            this.buyButton = button;
        }
    }
}
