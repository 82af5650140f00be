// Stand-in for the PayPal Checkout SDK's ErrorReason (not served): why a checkout step failed.
package com.paypal.checkout.error;

public enum ErrorReason {
    UNKNOWN
}
