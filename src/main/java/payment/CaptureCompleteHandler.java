/*
 * Runs after a PayPal order is captured, sends the subscription to the activity's payment view
 * model and observes the result. The constructor used decides which activity type the shared
 * activity field holds and sets switching_field to match. Because of this, the cast in
 * onCaptureComplete always agrees with the mode.
 */
package payment;

import com.lanbevel.ui.payment.Payment;
import com.lanbevel.ui.payment.PaymentPaypal;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import java.util.Objects;

import app.callbacks.EpisodesObserver;
import timber.log.Timber;

public final class CaptureCompleteHandler implements OnCaptureComplete {
    public final int switching_field;
    public final Object activity;

    @Override
    public final void onCaptureComplete(CaptureOrderResult captureOrderResult) {
        switch (switching_field) {
            case 0:
                Payment payment = (Payment) activity;
                Objects.requireNonNull(payment);
                Timber.i("CaptureOrderResult: %s", captureOrderResult);
                // The plan id is turned into a string. Mode 1 of PaymentStatusObserver is the one
                // whose success dialog fills the screen and has a close button.
                payment.paymentViewModel.subscribe(String.valueOf(payment.plan.getId()), "1", payment.plan.getName(), payment.plan.getDuration(), "paypal").observe(payment, new PaymentStatusObserver(payment, 1));
                return;
            // Only the PaymentPaypal constructor sets a non-zero value, so this branch always
            // holds a PaymentPaypal.
            default:
                PaymentPaypal paymentPaypal = (PaymentPaypal) activity;
                Objects.requireNonNull(paymentPaypal);
                Timber.i("CaptureOrderResult: %s", captureOrderResult);
                paymentPaypal.paymentViewModel.subscribe(paymentPaypal.packId, "1", paymentPaypal.packName, paymentPaypal.packDuration, "paypal").observe(paymentPaypal, new EpisodesObserver(paymentPaypal));
                return;
        }
    }

    public CaptureCompleteHandler(Payment payment) {
        this.switching_field = 0;
        this.activity = payment;
    }

    public CaptureCompleteHandler(PaymentPaypal paymentPaypal) {
        this.switching_field = 1;
        this.activity = paymentPaypal;
    }
}
