// Stand-in for the Smaato SDK's UbCache (not served): keeps markups until they expire.
package com.smaato.sdk.ub;

public class UbCache {
    /** True while the markup has not expired. */
    public static boolean b(AdMarkup markup) {
        return markup.expiresAt() > System.currentTimeMillis();
    }
}
