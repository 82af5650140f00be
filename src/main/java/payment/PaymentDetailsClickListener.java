/*
 * Click handler for the PaymentDetails screen that always starts SplashActivity and then finishes
 * the current activity.
 */
package payment;

import android.content.Intent;
import android.view.View;

import com.lanbevel.ui.payment.PaymentDetails;
import com.lanbevel.ui.splash.SplashActivity;

import java.util.Objects;

public final class PaymentDetailsClickListener implements View.OnClickListener {
    public final int switching_field;
    public final PaymentDetails activity;

    @Override
    public final void onClick(View view) {
        // Both branches do the same thing, so the int passed to the constructor does not change
        // the outcome; any value, negatives included, is accepted.
        switch (switching_field) {
            case 0:
                PaymentDetails paymentDetails = activity;
                Objects.requireNonNull(paymentDetails);
                paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
                // finish runs after startActivity, so the details screen is dropped rather than
                // kept behind the splash screen.
                paymentDetails.finish();
                return;
            default:
                PaymentDetails detailsActivity = activity;
                Objects.requireNonNull(detailsActivity);
                detailsActivity.startActivity(new Intent(detailsActivity, SplashActivity.class));
                detailsActivity.finish();
                return;
        }
    }

    public PaymentDetailsClickListener(PaymentDetails paymentDetails, int i) {
        this.switching_field = i;
        this.activity = paymentDetails;
    }
}
