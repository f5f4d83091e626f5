package com.brabelix.ui;

import upi.PaymentCallbackHolder;

/** Answer of a UPI payment: a paid one is recorded, anything else brings back the retry sheet. */
public final class SubscriptionActionListener implements PaymentCallbackHolder.Listener {
    public final Buzzerflix_SubsciptionActivity activity;

    public SubscriptionActionListener(Buzzerflix_SubsciptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransactionCompleted(boolean paid) {
        if (paid) {
            activity.recordSubscription();
        } else {
            activity.showPaymentSheet(activity.hostActivity);
        }
    }

    @Override
    public final void onTransactionCancelled() {
        activity.showPaymentSheet(activity.hostActivity);
    }
}
