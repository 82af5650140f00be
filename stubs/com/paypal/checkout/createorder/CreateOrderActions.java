// Stand-in for PayPal Checkout's CreateOrderActions: hands the app's order to the checkout.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

public class CreateOrderActions {
    public Order order;

    public interface OnOrderCreated {
        void onCreated(String orderId);
    }

    public void create(Order order, OnOrderCreated onOrderCreated) {
        this.order = order;
        if (onOrderCreated != null) {
            // The id is made up from the order's identity hash, and no PayPal server is called.
            onOrderCreated.onCreated("order-" + System.identityHashCode(order));
        }
    }
}
