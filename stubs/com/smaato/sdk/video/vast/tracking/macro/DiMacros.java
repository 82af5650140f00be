// Stand-in for the Smaato SDK's DiMacros (not served): its factory helpers build nothing.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

public class DiMacros {
    public static Object t(DiConstructor diConstructor) {
        return null;
    }

    public static Object p(DiConstructor diConstructor) {
        return null;
    }
}
