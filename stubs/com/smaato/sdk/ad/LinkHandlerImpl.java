// Stand-in for the Smaato SDK's LinkHandlerImpl (not served): opens an ad's links; the stand-in opens none.
package com.smaato.sdk.ad;

import android.content.Intent;

import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.res.IntentLauncher;

public class LinkHandlerImpl {
    /** A link the handler resolved. */
    public static class b_2 {
    }

    public static Object k(LinkHandlerImpl handler, IntentLauncher launcher, Intent intent) {
        return null;
    }

    public static Object a(LinkHandlerImpl handler, SmaDeepLink deepLink, b_2 link) {
        return null;
    }

    public static Object d(Throwable error) {
        return null;
    }

    public static Object f(Boolean handled) {
        return handled;
    }
}
