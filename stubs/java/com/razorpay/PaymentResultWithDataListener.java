// Stand-in for Razorpay Checkout's result callback (com.razorpay:checkout), members the app calls only.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData paymentData);

    void onPaymentError(int code, String description, PaymentData paymentData);
}
