// Stand-in for PayPal Checkout's CaptureOrderResult: the outcome of capturing an approved order.
package com.paypal.checkout.order;

public class CaptureOrderResult {
    public final boolean success;

    public CaptureOrderResult(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return success ? "Success" : "Error";
    }
}
