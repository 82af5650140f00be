// Stand-in for the Smaato SDK's OMViewabilityPlugin (not served): builds nothing.
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.di.DiConstructor;

public class OMViewabilityPlugin implements ViewabilityPlugin {
    public static Object h(DiConstructor diConstructor) {
        return null;
    }
}
