/*
 * Relays the outcome of a Stripe request to a Payment activity: a failure shows the error message
 * and swaps the loader back for the form, while success forwards the new payment method id to
 * processPayment.
 */
package payment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.lanbevel.ui.payment.Payment;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeModel;

public class PaymentMethodCallback implements ApiResultCallback {

    public final Payment payment;

    public PaymentMethodCallback(Payment activity) {
        this.payment = activity;
    }


    @Override
    public void onError(Exception e) {
        Toast.makeText(payment, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        payment.loader.setVisibility(View.GONE);
        payment.formContainer.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(StripeModel result) {
        // Assumes the request returns a PaymentMethod; any other model throws ClassCastException
        // here, before processPayment runs.
        PaymentMethod paymentMethod = (PaymentMethod) result;
        payment.processPayment(paymentMethod.id);
        Toast.makeText(payment, "Success : " + paymentMethod.id, Toast.LENGTH_SHORT).show();
    }
}
