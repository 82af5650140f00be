// Stand-in for the PayPal Checkout SDK's DebugConfigManager (not served): reports no checkout errors anywhere.
package com.paypal.pyplcheckout.model;

import com.paypal.checkout.error.ErrorReason;

public class DebugConfigManager {
    public static void c(DebugConfigManager manager, Exception exception, ErrorReason reason, DebugConfigManager other) {
    }
}
