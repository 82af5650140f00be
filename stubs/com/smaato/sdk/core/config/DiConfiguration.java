// Stand-in for the Smaato SDK's DiConfiguration (not served): its factory helpers build nothing.
package com.smaato.sdk.core.config;

import com.smaato.sdk.core.di.DiConstructor;

public class DiConfiguration {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }
}
