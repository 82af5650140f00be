// Stand-in for PayPal Checkout's PayPalButton: a tap builds the app's order; no buyer approves it
// (no PayPal account here) unless a test's own call to setPaying says that payments go through.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

public class PayPalButton extends Button {
    private static boolean paying;
    /** The order of the last checkout started here. */
    public CreateOrderActions lastCheckout;

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** For tests only: whether buyers approve their orders from now on. */
    public static void setPaying(boolean paying) {
        PayPalButton.paying = paying;
    }

    public void setup(final CreateOrder createOrder, final OnApprove onApprove) {
        // No checkout sheet opens. Approval follows order creation at once when paying is set;
        // otherwise nothing further happens.
        setOnClickListener(v -> {
            lastCheckout = new CreateOrderActions();
            createOrder.create(lastCheckout);
            if (paying) {
                onApprove.onApprove(new Approval());
            }
        });
    }
}
