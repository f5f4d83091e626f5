// Stand-in for EasyUpiPayment's PaymentApp (dev.shreyaspatil.easyupipayment.model): which UPI app may pay.
package model;

public enum PaymentApp {
    ALL
}
