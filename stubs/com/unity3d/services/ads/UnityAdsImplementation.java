// Stand-in for Unity Ads' UnityAdsImplementation: the SDK always counts as ready.
package com.unity3d.services.ads;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static boolean isReady() {
        return true;
    }
}
