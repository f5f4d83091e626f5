/*
 * Picks what a click does from the mode given at construction. On the review path, the four text
 * fields of Buzzerflix_ReviewActivity are read and checked in order, then RequestParams are built
 * holding the selected screenshot file and device details. These are posted without blocking to
 * SecurityChecker's reviewUrl, with ReviewResponseHandler receiving both the host screen and the
 * progress dialog.
 */
package navigation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.access.SecurityChecker;
import app.callbacks.ReviewResponseHandler;
import app.task.BaseActivity;

import com.brabelix.ui.Buzzerflix_ReviewActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.FileNotFoundException;

/**
 * One click listener for several screens; the mode says which. Mode 4 (home premium button) opens the
 * review screen, mode 7 submits the review form, the other modes (5 offer, 6 request, 8 settings,
 * 9 subscription) are the screen's back control.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 4:
                this.activity.startActivity(new Intent(this.activity, Buzzerflix_ReviewActivity.class));
                break;
            case 7:
                // The cast needs mode 7 to be created by the review screen; any other BaseActivity
                // would throw ClassCastException.
                submitReview((Buzzerflix_ReviewActivity) this.activity);
                break;
            default:
                // Every mode except 4 and 7 lands here, including numbers not listed in the class
                // comment.
                this.activity.onBackPressed();
                break;
        }
    }

    // Checks stop at the first failure with its toast; a passing form is posted with the screenshot.
    private static void submitReview(Buzzerflix_ReviewActivity host) {
        String name = host.nameInput.getText().toString().trim();
        String phone = host.phoneInput.getText().toString().trim();
        String upi = host.upiInput.getText().toString().trim();
        String amount = host.amountInput.getText().toString().trim();
        String error = null;
        if (name.equals("")) {
            error = "Please enter your name";
        } else if (phone.equals("")) {
            error = "Please enter your mobile number";
        } else if (phone.length() < 10) {
            error = "Please enter valid mobile number";
        } else if (upi.equals("")) {
            error = "Please enter upi id";
        } else if (amount.equals("")) {
            error = "Please enter amount";
        } else if (host.selectedFile == null) {
            error = "please select screenshot";
        }
        RequestParams params = new RequestParams();
        if (error == null) {
            // Putting the file throws if it no longer exists since it was picked; that case reuses
            // the screenshot message so the user picks again.
            try {
                params.put("image", host.selectedFile);
            } catch (FileNotFoundException exception) {
                error = "please select screenshot";
            }
        }
        if (error != null) {
            Toast.makeText(host.activity, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The keyboard is hidden only once all checks pass, so a rejected field stays open for
        // editing.
        SecurityChecker.getInstance().hideKeyboard(host.activity);
        params.put("package_name", host.getPackageName());
        params.put("name", name);
        params.put("mobile_no", phone);
        params.put("upi_id", upi);
        params.put("amount", amount);
        // device_id is the platform's Settings.Secure.ANDROID_ID string.
        params.put("device_id", Settings.Secure.getString(host.getContentResolver(), Settings.Secure.ANDROID_ID));
        ProgressDialog dialog = new ProgressDialog(host.activity);
        dialog.setMessage("Please wait..");
        // The dialog is not dismissed here; it goes to the response handler along with the
        // request.
        dialog.show();
        new AsyncHttpClient().post(SecurityChecker.getInstance().reviewUrl, params, new ReviewResponseHandler(host, dialog));
    }
}
