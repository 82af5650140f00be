// Stand-in for the PayPal Checkout SDK's Progression (not served): a checkout step.
package com.paypal.pyplcheckout.interfaces;

public interface Progression {
}
