/*
 * Handles taps on the help-and-support screen: mode 0 goes back, and any other mode validates and
 * submits the support form. Fields are checked in a fixed order and only the first failure is
 * toasted, so the user fixes one problem per tap. When all checks pass, the inputs lose focus, the
 * keyboard hides and a leading country code is stripped from the phone. A progress dialog then
 * shows while AsyncHttpClient posts the form with the screenshot, and SupportResponseHandler
 * receives the reply and dismisses that dialog.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.access.SecurityChecker;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.brabelix.ui.Buzzerflix_HelpandSupportActivity;

import java.io.FileNotFoundException;

public final class HelpSupportClickListener implements View.OnClickListener {
    public final int mode;
    public final Buzzerflix_HelpandSupportActivity activity;

    public HelpSupportClickListener(Buzzerflix_HelpandSupportActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                Buzzerflix_HelpandSupportActivity host = this.activity;
                // Both the empty string and the placeholder "Select issue" count as no choice,
                // compared without regard to case.
                if (host.issueType.equalsIgnoreCase("") || host.issueType.equalsIgnoreCase("Select issue")) {
                    Toast.makeText(host.activity, "Please select issue", Toast.LENGTH_SHORT).show();
                } else if (host.nameInput.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(host.activity, "Please enter your name", Toast.LENGTH_SHORT).show();
                } else if (host.phoneInput.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(host.activity, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                } else if (host.phoneInput.getText().toString().length() < 10) {
                    Toast.makeText(host.activity, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                } else if (host.emailInput.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(host.activity, "Please enter your email address", Toast.LENGTH_SHORT).show();
                } else if (!SecurityChecker.isValidEmail(host.emailInput.getText().toString().trim())) {
                    Toast.makeText(host.activity, "Please enter valid email address", Toast.LENGTH_SHORT).show();
                } else if (host.upiLayout.getVisibility() == View.VISIBLE && host.upiInput.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(host.activity, "Please enter upi id", Toast.LENGTH_SHORT).show();
                } else if (host.screenshot == null) {
                    Toast.makeText(host.activity, "please select screenshot", Toast.LENGTH_SHORT).show();
                } else {
                    // Focus is cleared from every input and the keyboard hidden before the dialog
                    // appears, so no field is still being edited while the request runs.
                    host.nameInput.clearFocus();
                    host.emailInput.clearFocus();
                    host.phoneInput.clearFocus();
                    host.upiInput.clearFocus();
                    host.messageInput.clearFocus();
                    SecurityChecker.getInstance().hideKeyboard(host.activity);
                    String phone = host.phoneInput.getText().toString();
                    // Strip a leading country code from long numbers
                    if (phone.length() >= 12) {
                        // Only numbers of 12 or more characters are touched: "+919876543210" (13)
                        // and "919876543210" (12) both become "9876543210", while "9198765432"
                        // (10) stays as typed.
                        if (phone.startsWith("+91")) {
                            phone = phone.substring(3);
                        } else if (phone.startsWith("91")) {
                            phone = phone.substring(2);
                        }
                    }
                    if (phone.equals("")) {
                        Toast.makeText(host.activity, "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                    } else {
                        // A new dialog is made for each submit and handed to the response handler,
                        // which dismisses it on every success and failure path it overrides.
                        ProgressDialog dialog = new ProgressDialog(host.activity);
                        dialog.setMessage("Please wait..");
                        dialog.show();
                        AsyncHttpClient httpClient = new AsyncHttpClient();
                        RequestParams params = new RequestParams();
                        // The image is put first; when it can't be read, nothing is posted and the
                        // screenshot has to be picked again.
                        try {
                            params.put("image", host.screenshot);
                            params.put("package_name", host.getPackageName());
                            params.put("upi_id", host.upiInput.getText().toString().trim());
                            params.put("name", host.nameInput.getText().toString().trim());
                            params.put("email", host.emailInput.getText().toString().trim());
                            params.put("mobile_no", phone);
                            params.put("issue_type", host.issueType);
                            params.put("message", host.messageInput.getText().toString().trim());
                            // The device is identified by Settings.Secure.ANDROID_ID, read through
                            // the activity's content resolver.
                            params.put("device_id", Settings.Secure.getString(host.getContentResolver(), Settings.Secure.ANDROID_ID));
                        } catch (FileNotFoundException exception) {
                            exception.printStackTrace();
                            dialog.dismiss();
                            Toast.makeText(host.activity, "please select screenshot", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The request goes to the URL returned by host.SupportA(); post returns at
                        // once and the reply arrives later in SupportResponseHandler.
                        httpClient.post(host.SupportA(), params, new SupportResponseHandler(host, dialog));
                    }
                }
                break;
        }
    }
}
