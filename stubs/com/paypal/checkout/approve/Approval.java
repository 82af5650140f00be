// Stand-in for PayPal Checkout's Approval: the buyer approved the order.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

public class Approval {
    private final OrderActions orderActions = new OrderActions();

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
