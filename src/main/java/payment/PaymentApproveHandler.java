/*
 * Handles buyer approval in the PayPal flow: it asks the SDK to capture the order and hands the
 * capture result to a CaptureCompleteHandler built for the same activity type.
 */
package payment;

import com.lanbevel.ui.payment.Payment;
import com.lanbevel.ui.payment.PaymentPaypal;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;

import java.util.Objects;

public final class PaymentApproveHandler implements OnApprove {
    public final int switching_field;
    public final Object activity;

    @Override
    public final void onApprove(Approval approval) {
        switch (switching_field) {
            case 0:
                Payment payment = (Payment) activity;
                Objects.requireNonNull(payment);
                // Using the matching CaptureCompleteHandler constructor keeps the activity type
                // and switching_field in step for the next stage.
                approval.getOrderActions().capture(new CaptureCompleteHandler(payment));
                return;
            default:
                PaymentPaypal paymentPaypal = (PaymentPaypal) activity;
                Objects.requireNonNull(paymentPaypal);
                approval.getOrderActions().capture(new CaptureCompleteHandler(paymentPaypal));
                return;
        }
    }

    public PaymentApproveHandler(Payment payment) {
        this.switching_field = 0;
        this.activity = payment;
    }

    public PaymentApproveHandler(PaymentPaypal paymentPaypal) {
        this.switching_field = 1;
        this.activity = paymentPaypal;
    }
}
