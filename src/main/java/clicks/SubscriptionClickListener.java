package clicks;

import android.content.Intent;
import android.view.View;

import com.brabelix.ui.Buzzerflix_MySubscriptions;
import com.brabelix.ui.Buzzerflix_SubsciptionActivity;

import app.task.BaseActivity;

/**
 * One listener for the subscription links and the back buttons of the screens around them. The mode decides
 * what a click does: 6 home's VIP button and 9 the offer screen's plan button open the plans, 10 the plans
 * screen's link opens My subscriptions, 7 (movies) and 8 (My subscriptions) close their screen.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public SubscriptionClickListener(BaseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 6:
            case 9:
                activity.startActivity(new Intent(activity, Buzzerflix_SubsciptionActivity.class));
                break;
            case 10:
                activity.startActivity(new Intent(activity, Buzzerflix_MySubscriptions.class));
                break;
            default:
                activity.finish();
                break;
        }
    }
}
