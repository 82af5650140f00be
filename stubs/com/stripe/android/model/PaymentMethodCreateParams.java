// Stand-in for Stripe Android's PaymentMethodCreateParams: the card details to create a payment method from.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    public PaymentMethodCreateParams() {
    }
}
