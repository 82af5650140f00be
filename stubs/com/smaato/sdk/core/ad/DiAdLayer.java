// Stand-in for the Smaato SDK's DiAdLayer (not served): its factory helpers build nothing.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdLayer {
    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object p(boolean enabled, DiConstructor diConstructor) {
        return enabled;
    }
}
