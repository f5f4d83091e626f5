// Stand-in for EasyUpiPayment's payment screen: offers the upi://pay link to the UPI apps on the device and
// answers PaymentCallbackHolder.listener from the app's response ("Status=SUCCESS" pays); with no UPI app it
// reports the payment cancelled, as the library does.
package dev.shreyaspatil.easyupipayment.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import upi.PaymentCallbackHolder;

public class PaymentChooseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pay = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("payment")));
        if (getPackageManager().queryIntentActivities(pay, 0).isEmpty()) {
            Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
            PaymentCallbackHolder.listener.onTransactionCancelled();
            finish();
        } else {
            startActivityForResult(Intent.createChooser(pay, "Pay using"), 4400);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String response = data == null ? null : data.getStringExtra("response");
        if (response == null) {
            PaymentCallbackHolder.listener.onTransactionCancelled();
        } else {
            boolean paid = false;
            for (String part : response.split("&")) {
                String[] pair = part.split("=", 2);
                paid |= pair.length == 2 && pair[0].equalsIgnoreCase("status") && pair[1].equalsIgnoreCase("success");
            }
            PaymentCallbackHolder.listener.onTransactionCompleted(paid);
        }
        finish();
    }
}
