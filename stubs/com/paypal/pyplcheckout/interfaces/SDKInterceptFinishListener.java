// Stand-in for the PayPal Checkout SDK's SDKInterceptFinishListener (not served): lets an intercepted step go on.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptFinishListener {
    void onFinish();
}
