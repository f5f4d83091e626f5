// Stand-in for Razorpay Checkout (com.razorpay:checkout). Billing is not here: open() checks the options as the
// SDK does and answers the activity (a PaymentResultWithDataListener) with a cancelled payment, unless a test
// has set paidAnswer (off by default), which is then reported as the payment id of a paid checkout.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int INVALID_OPTIONS = 3;
    public static String paidAnswer;

    private String keyId = "";
    private int image;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        final String answer = paidAnswer;
        final boolean valid = keyId != null && !keyId.isEmpty() && options.optString("amount").matches("\\d+");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!valid) {
                    listener.onPaymentError(INVALID_OPTIONS, "Invalid checkout options", new PaymentData(null));
                } else if (answer != null) {
                    listener.onPaymentSuccess(answer, new PaymentData(answer));
                } else {
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled", new PaymentData(null));
                }
            }
        });
    }
}
