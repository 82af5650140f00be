// Stand-in for PayPal Checkout's dialog helper (its SDK's own UI, not served in a version this build links):
// the click hand-off that the app's dispatcher names; the stand-in shows no PayPal dialog.
package com.paypal.pyplcheckout.utils;

import android.view.View;

public class DialogMaker {
    /** The SDK's handler for a click on one of its dialog's views. */
    public static void j(DialogMaker dialogMaker, View view) {
    }
}
