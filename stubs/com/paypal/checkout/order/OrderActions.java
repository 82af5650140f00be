// Stand-in for PayPal Checkout's OrderActions: captures an approved order.
package com.paypal.checkout.order;

public class OrderActions {
    /**
     * Always succeeds at once without contacting PayPal.
     */
    public void capture(OnCaptureComplete onCaptureComplete) {
        onCaptureComplete.onCaptureComplete(new CaptureOrderResult(true));
    }
}
