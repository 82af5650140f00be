// Stand-in for the PayPal Checkout SDK's SDKInterceptor (not served): may hold a checkout step until it is told to go on.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}
