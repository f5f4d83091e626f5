/*
 * Receives the JSON reply to a review submission and closes, in each overridden callback, the
 * progress dialog it was given. A JSON object with code "1" opens the activity's success dialog.
 * Any other object toasts the server's message, or a generic retry text when it has none. A JSON
 * array reply, and every overridden failure, only dismisses the dialog.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.brabelix.ui.Buzzerflix_ReviewActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReviewResponseHandler extends JsonHttpResponseHandler {
    public final ProgressDialog dialog;
    public final Buzzerflix_ReviewActivity activity;

    public ReviewResponseHandler(Buzzerflix_ReviewActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        this.dialog.dismiss();
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray jsonArray) {
        super.onFailure(statusCode, headers, throwable, jsonArray);
        this.dialog.dismiss();
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(statusCode, headers, throwable, jsonObject);
        this.dialog.dismiss();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONArray jsonArray) {
        this.dialog.dismiss();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        try {
            // On Android, getString turns the value into text, so both the string "1" and the
            // number 1 count as success; the message key is tested with has before it is read.
            if (jsonObject.has("code") && jsonObject.getString("code").equalsIgnoreCase("1")) {
                this.activity.showSuccessDialog();
            } else if (jsonObject.has("message")) {
                Toast.makeText(this.activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.activity, "Try again or later", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            this.dialog.dismiss();
        }
        // This dismissal runs after every branch, so the progress dialog closes whether the
        // success dialog or a toast was shown.
        this.dialog.dismiss();
    }
}
