/*
 * Click handler for the Payment screen, with its behaviour picked by the int given at
 * construction. Mode 0 submits the card form to Stripe, and PaymentMethodCallback receives the
 * result. Every other mode leaves for SplashActivity and closes the screen. PaymentStatusObserver
 * uses modes 1 to 3 for the buttons on its success dialogs.
 */
package payment;

import android.content.Intent;
import android.view.View;

import com.lanbevel.R;
import com.lanbevel.ui.payment.Payment;
import com.lanbevel.ui.splash.SplashActivity;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Objects;

public final class PaymentClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Payment activity;

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0:
                Payment payment = activity;
                // The form is hidden while the loader shows, which keeps the submit controls out
                // of reach while the request runs.
                payment.formContainer.setVisibility(View.GONE);
                payment.loader.setVisibility(View.VISIBLE);
                payment.cardInputWidget = payment.findViewById(R.id.cardInputWidget);
                PaymentMethodCreateParams params = payment.cardInputWidget.getPaymentMethodCreateParams();
                payment.cardInputWidget.setCardHint("12121");
                // Null params mean the widget holds no complete card, so no request is made and
                // the form comes back right away.
                if (params != null) {
                    payment.stripe.createPaymentMethod(params, new PaymentMethodCallback(payment));
                } else {
                    payment.loader.setVisibility(View.GONE);
                    payment.formContainer.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                Payment returningPayment = activity;
                Objects.requireNonNull(returningPayment);
                returningPayment.startActivity(new Intent(returningPayment, SplashActivity.class));
                returningPayment.finish();
                return;
            case 2:
                Payment watchingPayment = activity;
                Objects.requireNonNull(watchingPayment);
                watchingPayment.startActivity(new Intent(watchingPayment, SplashActivity.class));
                watchingPayment.finish();
                return;
            // Modes 1, 2 and 3 all act the same way: start SplashActivity, then finish so this
            // screen is not left in the back stack.
            default:
                Payment closingPayment = activity;
                Objects.requireNonNull(closingPayment);
                closingPayment.startActivity(new Intent(closingPayment, SplashActivity.class));
                closingPayment.finish();
                return;
        }
    }

    public PaymentClickListener(Payment activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }
}
