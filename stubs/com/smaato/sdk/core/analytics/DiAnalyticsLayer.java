// Stand-in for the Smaato SDK's DiAnalyticsLayer (not served): registers nothing.
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.DiRegistry;
import java.util.List;

public final class DiAnalyticsLayer {
    private DiAnalyticsLayer() {
    }

    public static void a(List list, DiRegistry registry) {
    }
}
