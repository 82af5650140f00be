// Stand-in for PayPal Checkout's UserAction.
package com.paypal.checkout.createorder;

public enum UserAction { PAY_NOW }
