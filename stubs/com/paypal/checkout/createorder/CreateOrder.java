// Stand-in for PayPal Checkout's CreateOrder: the app's hook that builds the order when checkout starts.
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
