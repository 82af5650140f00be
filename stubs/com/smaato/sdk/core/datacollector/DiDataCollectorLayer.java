// Stand-in for the Smaato SDK's DiDataCollectorLayer (not served): its factory helpers build nothing.
package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiConstructor;

public class DiDataCollectorLayer {
    public static Object b(DiConstructor diConstructor) {
        return null;
    }
}
