package app.callbacks;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.brabelix.ui.Buzzerflix_SubsciptionActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Whatever the reply (success or failure, any body type), the base class runs first and then the
 * plan options sheet is shown. The outcome of the request never changes what the user sees next.
 */
public final class SubscriptionResponseHandler extends JsonHttpResponseHandler {
    public final Buzzerflix_SubsciptionActivity activity;

    public SubscriptionResponseHandler(Buzzerflix_SubsciptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int i, Header[] headers, String str, Throwable th) {
        super.onFailure(i, headers, str, th);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onFailure(int i, Header[] headers, Throwable th, JSONArray jsonArray) {
        super.onFailure(i, headers, th, jsonArray);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onFailure(int i, Header[] headers, Throwable th, JSONObject jsonObject) {
        super.onFailure(i, headers, th, jsonObject);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onSuccess(int i, Header[] headers, String str) {
        super.onSuccess(i, headers, str);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onSuccess(int i, Header[] headers, JSONArray jsonArray) {
        super.onSuccess(i, headers, jsonArray);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }

    @Override
    public final void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        this.activity.showPlanOptionsSheet(this.activity.hostActivity);
    }
}
