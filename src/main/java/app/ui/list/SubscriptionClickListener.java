package app.ui.list;

import android.view.View;

import com.brabelix.ui.Buzzerflix_SubsciptionActivity;
import com.brabelix.ui.viewmodel.Subscription;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionListAdapter adapter;
    public final int position;

    // Constructor to initialize the adapter and position
    public SubscriptionClickListener(SubscriptionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Deselect all plans
        for (int i = 0; i < this.adapter.plans.size(); i++) {
            this.adapter.plans.get(i).setSelect(false);
        }

        // Select the plan that was clicked
        this.adapter.plans.get(this.position).setSelect(true);

        // Notify the adapter that the data has changed
        this.adapter.notifyDataSetChanged();

        // Hand the selected plan over to the subscription screen
        if (this.adapter.listener != null) {
            SubscriptionListAdapter.PlanSelectionListener planSelectionListener =
                    this.adapter.listener;
            // position was captured at bind time, and plans must still hold that index.
            final Subscription sub = this.adapter.plans.get(position);
            Buzzerflix_SubsciptionActivity.PlanSelectionHandler handler =
                    (Buzzerflix_SubsciptionActivity.PlanSelectionHandler) planSelectionListener;
            // The listener is cast to the activity's handler. Any other PlanSelectionListener
            // implementation throws ClassCastException here.
            Buzzerflix_SubsciptionActivity activity = handler.activity;
            // The activity's plan fields are set before performClick, so the click it triggers
            // sees the newly chosen plan.
            activity.selectedPlan = sub;
            activity.planDuration = sub.getPlanTime();
            activity.planType = activity.selectedPlan.getType();
            activity.planId = sub.getId();
            handler.buyButton.performClick();
        }
    }
}
