// Stand-in for Stripe Android's StripeModel: the common type of Stripe results.
package com.stripe.android.model;

public interface StripeModel {
}
