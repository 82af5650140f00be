// Stand-in for PayPal Checkout's Order: what the buyer is asked to pay.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;

import java.util.List;

public class Order {
    public final OrderIntent intent;
    public final AppContext appContext;
    public final List<PurchaseUnit> purchaseUnits;

    /**
     * processingInstruction is dropped here, whereas PayPal's Order keeps it.
     */
    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnits, Object processingInstruction) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnits = purchaseUnits;
    }
}
