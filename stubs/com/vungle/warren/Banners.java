// Stand-in for Vungle's Banners: no banner is ever cached, so canPlayAd is false and getBanner gives null.
package com.vungle.warren;

public final class Banners {
    private Banners() {
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return false;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig bannerAdConfig, PlayAdCallback callback) {
        return null;
    }
}
