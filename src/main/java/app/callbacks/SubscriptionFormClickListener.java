/*
 * Handles the submit tap on the subscription details form: it hides the keyboard, normalizes the
 * phone, and checks phone, name and email. Each failed check toasts and returns, so nothing is
 * saved until all pass. Once they pass, it dismisses the shared AdManager progress dialog and
 * saves the details. The stored payment type then picks a UPI payment for 0 or a Razorpay checkout
 * otherwise, both priced and named from the selected plan.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.access.AdManager;
import app.access.SecurityChecker;

import com.brabelix.ui.Buzzerflix_SubsciptionActivity;

public final class SubscriptionFormClickListener implements View.OnClickListener {
    public final Buzzerflix_SubsciptionActivity activity;
    public final Activity context;
    public final EditText phoneField;
    public final EditText nameField;
    public final EditText emailField;

    public SubscriptionFormClickListener(Buzzerflix_SubsciptionActivity activity, Activity context, EditText phoneField, EditText nameField, EditText emailField) {
        this.activity = activity;
        this.context = context;
        this.phoneField = phoneField;
        this.nameField = nameField;
        this.emailField = emailField;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden through the clicked view's window token, before any check runs.
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Process phone number
        String phone = phoneField.getText().toString();
        // Numbers of 12 or more characters lose a leading "+91" or "91", so "+919876543210"
        // becomes "9876543210"; a 10-digit number is kept as typed.
        if (phone.length() >= 12) {
            if (phone.startsWith("+91")) {
                phone = phone.substring(3);
            } else if (phone.startsWith("91")) {
                phone = phone.substring(2);
            }
        }

        if (phone.equals("")) {
            Toast.makeText(activity.hostActivity, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
            return;
        }

        // Validate name
        if (nameField.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter your name", Toast.LENGTH_SHORT).show();
            return;
        }

        // Validate phone
        if (phoneField.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
            return;
        }

        // Validate email
        if (emailField.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter your email address", Toast.LENGTH_SHORT).show();
            return;
        }

        // Validate email format
        if (!SecurityChecker.isValidEmail(emailField.getText().toString().trim())) {
            Toast.makeText(context, "Please enter valid email address", Toast.LENGTH_SHORT).show();
            return;
        }

        // All valid - dismiss dialog and save user info
        AdManager.progressDialog.dismiss();
        // The details are written under userName, userMobile and userEmail through the activity's
        // shared editor; the saved mobile is the stripped number, not the raw field.
        activity.userPrefs.editor
            .putString("userName", nameField.getText().toString().trim())
            .putString("userMobile", phone.trim())
            .putString("userEmail", emailField.getText().toString().trim())
            .apply();

        // Start payment based on type
        if (activity.userPrefs.getPaymentType() == 0) {
            // The payee UPI id comes from the SecurityChecker singleton, and the amount is the
            // text form of the selected plan's price.
            String upiId = SecurityChecker.getInstance().upiId;
            String amount = String.valueOf(activity.selectedPlan.getPrice());
            int planId = activity.selectedPlan.getType();
            String planName = activity.selectedPlan.getProductName();

            Buzzerflix_SubsciptionActivity.startUpiPayment(activity, upiId, amount, planId, planName);
        } else {
            activity.startRazorpayCheckout(
                String.valueOf(activity.selectedPlan.getPrice()),
                activity.selectedPlan.getType(),
                activity.selectedPlan.getProductName()
            );
        }
    }
}
