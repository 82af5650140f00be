// Stand-in for the Smaato SDK's DiRewardedAdRepositoryLayer (not served): its factory helpers build nothing.
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.di.DiConstructor;

public class DiRewardedAdRepositoryLayer {
    public static Object b(DiConstructor diConstructor) {
        return null;
    }
}
