/*
 * Shows the plan options sheet after a subscription request without reading the reply's content.
 * Each of its three failure and three success overrides lets the base class run and then shows the
 * activity's plan options sheet on the host activity. The sheet therefore appears whatever the
 * status code or body shape.
 */
package app.callbacks;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.brabelix.ui.Buzzerflix_SubsciptionActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubscriptionResponseHandler extends JsonHttpResponseHandler {
    public final Buzzerflix_SubsciptionActivity activity;

    public SubscriptionResponseHandler(Buzzerflix_SubsciptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // super runs first, so the base handler's own failure handling happens before the sheet is
        // shown.
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray jsonArray) {
        super.onFailure(statusCode, headers, throwable, jsonArray);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(statusCode, headers, throwable, jsonObject);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String responseString) {
        super.onSuccess(statusCode, headers, responseString);
        // A plain-text success reaches the same sheet as the JSON ones.
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONArray jsonArray) {
        super.onSuccess(statusCode, headers, jsonArray);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(statusCode, headers, jsonObject);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }
}
