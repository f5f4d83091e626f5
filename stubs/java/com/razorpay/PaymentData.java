// Stand-in for Razorpay Checkout's PaymentData (com.razorpay:checkout): the payment id of an answer.
package com.razorpay;

public class PaymentData {
    private final String paymentId;

    public PaymentData(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
