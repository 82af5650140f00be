/*
 * Click handler for the PaymentPaypal screen that always starts SplashActivity and then finishes
 * the current activity.
 */
package payment;

import android.content.Intent;
import android.view.View;

import com.lanbevel.ui.payment.PaymentPaypal;
import com.lanbevel.ui.splash.SplashActivity;

import java.util.Objects;

public final class PaypalClickListener implements View.OnClickListener {
    public final int switching_field;
    public final PaymentPaypal activity;

    @Override
    public final void onClick(View view) {
        // Both branches are the same, so every value of switching_field gives the same navigation;
        // the int only picks which of two identical branches runs.
        switch (switching_field) {
            case 0:
                PaymentPaypal paymentPaypal = activity;
                // requireNonNull fails early with a NullPointerException if the listener was built
                // with a null activity.
                Objects.requireNonNull(paymentPaypal);
                paymentPaypal.startActivity(new Intent(paymentPaypal, SplashActivity.class));
                paymentPaypal.finish();
                return;
            default:
                PaymentPaypal paypalActivity = activity;
                Objects.requireNonNull(paypalActivity);
                paypalActivity.startActivity(new Intent(paypalActivity, SplashActivity.class));
                paypalActivity.finish();
                return;
        }
    }

    public PaypalClickListener(PaymentPaypal paymentPaypal, int i) {
        this.switching_field = i;
        this.activity = paymentPaypal;
    }
}
