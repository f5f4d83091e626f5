package app.access;

import android.content.Context;
import android.content.SharedPreferences;

/** The "OnlineAd" preferences (plans, UPI ids, VIP state, content version) with one editor. */
public final class PrefsReader {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsReader(Context context) {
        prefs = context.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /** The payment type the plan config set (0 UPI, 1 Razorpay). */
    public final int getPaymentType() {
        return prefs.getInt("PaymentType", 0);
    }

    /** The UPI id to use after failed UPI payments; "" when none is set. */
    public final String getUpiFails() {
        return prefs.getString("UPIFails", "");
    }
}
