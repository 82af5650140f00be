// Stand-in for the Smaato SDK's DiNetworkLayer (not served): its factory helpers build nothing.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;

public class DiNetworkLayer {
    public static Object o(DiConstructor diConstructor) {
        return null;
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }
}
