/*
 * Receives the JSON reply to a help-and-support submission, shows the outcome in the activity's
 * dialog and closes the progress dialog it was given. Code "1" shows the server message under the
 * title "Your Request Successfully". Any other object shows its message, or a retry text, under
 * "Alert". Failures and a JSON array reply only close the progress dialog, with no message shown.
 */
package app.callbacks;

import android.app.ProgressDialog;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.brabelix.ui.Buzzerflix_HelpandSupportActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SupportResponseHandler extends JsonHttpResponseHandler {
    public final ProgressDialog dialog;
    public final Buzzerflix_HelpandSupportActivity activity;

    public SupportResponseHandler(Buzzerflix_HelpandSupportActivity activity, ProgressDialog dialog) {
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
            // A code of "1" without a message key makes getString throw JSONException, which the
            // catch turns into the "Try again or later" alert.
            if (jsonObject.has("code") && jsonObject.getString("code").equalsIgnoreCase("1")) {
                this.activity.showDialog(jsonObject.getString("message"), "Your Request Successfully");
            } else if (jsonObject.has("message")) {
                this.activity.showDialog(jsonObject.getString("message"), "Alert");
            } else {
                this.activity.showDialog("Try again or later", "Alert");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            this.activity.showDialog("Try again or later", "Alert");
            this.dialog.dismiss();
        }
        // The progress dialog closes after the result dialog has been requested, whichever branch
        // ran.
        this.dialog.dismiss();
    }
}
