// Stand-in for the PayPal Checkout SDK's DebugConfigManager (not served): reports no checkout errors anywhere.
package com.paypal.pyplcheckout.model;

import com.paypal.checkout.error.ErrorReason;

public class DebugConfigManager {
    public static void c(DebugConfigManager manager, Exception exception, ErrorReason reason, DebugConfigManager other) {
    }

    /** Each lets an intercepted checkout step go on at once. */
    public static void a(com.paypal.pyplcheckout.interfaces.Progression progression, com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener listener) {
        listener.onFinish();
    }

    public static void b(com.paypal.pyplcheckout.interfaces.Progression progression, com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener listener) {
        listener.onFinish();
    }

    public static void d(com.paypal.pyplcheckout.interfaces.Progression progression, com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener listener) {
        listener.onFinish();
    }
}
