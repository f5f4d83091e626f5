// Stand-in for EasyUpiPayment's payment screen. Billing is not here: no UPI app is asked, and the payment is
// reported cancelled to PaymentCallbackHolder.listener, so the app sees an unpaid answer.
package dev.shreyaspatil.easyupipayment.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import upi.PaymentCallbackHolder;

public class PaymentChooseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "UPI payment is not available here", Toast.LENGTH_SHORT).show();
        PaymentCallbackHolder.listener.onTransactionCancelled();
        finish();
    }
}
