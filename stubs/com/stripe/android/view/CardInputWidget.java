// Stand-in for Stripe Android's CardInputWidget: a plain empty view standing for a filled-in card form.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {
    private String cardHint;

    public CardInputWidget(Context context) {
        super(context);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stripe's returns null for an invalid card; this stub never does.
     */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return new PaymentMethodCreateParams();
    }

    public void setCardHint(String cardHint) {
        this.cardHint = cardHint;
    }
}
