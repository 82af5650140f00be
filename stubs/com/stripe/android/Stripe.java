// Stand-in for Stripe Android's Stripe client and for the charge the backend asks Stripe for: a card
// form always gives a payment method, and a charge of it is declined unless a test's own call to
// setPaying says that payments go through.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.UUID;

public class Stripe {
    private static boolean paying;

    public Stripe(Context context, String publishableKey) {
    }

    /** For tests only: whether charges go through from now on. */
    public static void setPaying(boolean paying) {
        Stripe.paying = paying;
    }

    /** The payment service's answer to a charge of the payment method: declined unless set to pay. */
    public static boolean charge(String paymentMethodId) {
        return paying && paymentMethodId.startsWith("pm_");
    }

    /**
     * Stripe's createPaymentMethod asks Stripe's API and may call onError; here onSuccess always
     * comes, with a locally made "pm_" id.
     */
    public void createPaymentMethod(PaymentMethodCreateParams params, final ApiResultCallback<PaymentMethod> callback) {
        final PaymentMethod method = new PaymentMethod("pm_" + UUID.randomUUID());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(method);
            }
        });
    }
}
