/*
 * Click handler for the PaymentStripe screen. Mode 0 reads the card widget, hides the form behind
 * the loader and asks Stripe to create a payment method, which StripeResultCallback receives.
 * Every other mode goes to SplashActivity and finishes the screen.
 */
package payment;

import android.content.Intent;
import android.view.View;

import com.lanbevel.R;
import com.lanbevel.ui.payment.PaymentStripe;
import com.lanbevel.ui.splash.SplashActivity;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Objects;

public final class StripeClickListener implements View.OnClickListener {
    public final int switching_field;
    public final PaymentStripe activity;

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0:
                PaymentStripe stripe = this.activity;
                stripe.formContainer.setVisibility(View.GONE);
                stripe.loader.setVisibility(View.VISIBLE);
                // The widget is looked up again on each click and stored back on the activity's
                // field before its params are read.
                stripe.cardInputWidget = stripe.findViewById(R.id.cardInputWidget);
                PaymentMethodCreateParams params = stripe.cardInputWidget.getPaymentMethodCreateParams();
                stripe.cardInputWidget.setCardHint("12121");
                // Null params mean the card input is incomplete, so no request is sent and the
                // loader is swapped back for the form.
                if (params != null) {
                    stripe.stripe.createPaymentMethod(params, new StripeResultCallback(stripe));
                } else {
                    stripe.loader.setVisibility(View.GONE);
                    stripe.formContainer.setVisibility(View.VISIBLE);
                }
                return;
            default:
                PaymentStripe stripeActivity = this.activity;
                Objects.requireNonNull(stripeActivity);
                stripeActivity.startActivity(new Intent(stripeActivity, SplashActivity.class));
                stripeActivity.finish();
                return;
        }
    }

    public StripeClickListener(PaymentStripe paymentStripe, int i) {
        this.switching_field = i;
        this.activity = paymentStripe;
    }
}
