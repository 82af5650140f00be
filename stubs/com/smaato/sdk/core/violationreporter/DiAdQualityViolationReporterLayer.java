// Stand-in for the Smaato SDK's DiAdQualityViolationReporterLayer (not served): its factory helpers build nothing.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdQualityViolationReporterLayer {
    public static Object e(DiConstructor diConstructor) {
        return null;
    }
}
