// Stand-in for Appnext's Appnext entry point: initialisation does nothing.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    private Appnext() {
    }

    /**
     * Does nothing here, where Appnext initialises its SDK.
     */
    public static void init(Context context) {
    }
}
