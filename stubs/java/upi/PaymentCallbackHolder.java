// Stand-in for EasyUpiPayment's callback holder: the listener that PaymentChooseActivity answers.
package upi;

public final class PaymentCallbackHolder {
    public static Listener listener;

    public interface Listener {
        void onTransactionCompleted(boolean paid);

        void onTransactionCancelled();
    }
}
