// Stand-in for Stripe Android's PaymentMethod: a created payment method and its id.
package com.stripe.android.model;

public final class PaymentMethod implements StripeModel {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
