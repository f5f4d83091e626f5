// Stand-in for EasyUpiPayment (dev.shreyaspatil.easyupipayment): the builder checks its fields as the library
// does and makes the upi://pay link (b) for PaymentChooseActivity.
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;
import android.net.Uri;

import model.PaymentApp;

/**
 * This holds only the activity and link, whereas the library's object also starts the payment and
 * reports its outcome to a status listener.
 */
public final class EasyUpiPayment {
    public final Activity a;
    public final String b;

    EasyUpiPayment(Activity activity, String link) {
        this.a = activity;
        this.b = link;
    }

    public static final class Builder {
        public final Activity a;
        public PaymentApp b = PaymentApp.ALL;
        public String c, d, e, f, g, h, i;

        public Builder(Activity activity) {
            this.a = activity;
        }

        public EasyUpiPayment build() {
            if (c == null || !c.matches("^[\\w.-]+@[\\w.-]+$")) throw new IllegalStateException("Payee VPA should be valid");
            if (isBlank(d) || isBlank(f) || isBlank(g) || isBlank(h)) throw new IllegalStateException("Payee name, transaction ids and description are required");
            if (i == null || !i.matches("\\d+\\.\\d{2}")) throw new IllegalStateException("Amount should be in decimal format (e.g. 123.00)");
            Uri.Builder link = new Uri.Builder().scheme("upi").authority("pay").appendQueryParameter("pa", c)
                    .appendQueryParameter("pn", d).appendQueryParameter("tid", f).appendQueryParameter("tr", g)
                    .appendQueryParameter("tn", h).appendQueryParameter("am", i).appendQueryParameter("cu", "INR");
            if (!isBlank(e)) link.appendQueryParameter("mc", e);
            return new EasyUpiPayment(a, link.build().toString());
        }

        private static boolean isBlank(String s) {
            return s == null || s.trim().isEmpty();
        }
    }
}
