/*
 * Card-only variant of Payment: it runs all of Payment's setup, then replaces the pay button's
 * listener and hides the PayPal button.
 */
package com.lanbevel.ui.payment;

import android.os.Bundle;

import com.lanbevel.R;

import payment.StripeClickListener;

/** The card-only payment screen (the plan list opens it when the card is the only method on): the plan's payment as on Payment, through Stripe's own listeners. */
public class PaymentStripe extends Payment {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, which inflates the layout and sets the listener
        // that this one overwrites.
        findViewById(R.id.btn_pay).setOnClickListener(new StripeClickListener(this, 0));
        findViewById(R.id.paypal_button).setVisibility(android.view.View.GONE);
    }
}
