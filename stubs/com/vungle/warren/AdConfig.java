// Stand-in for Vungle's AdConfig: play options (none are read here) and the ad sizes.
package com.vungle.warren;

public class AdConfig {
    private AdSize adSize = AdSize.VUNGLE_DEFAULT;

    public AdConfig() {
    }

    public enum AdSize {
        VUNGLE_DEFAULT,
        BANNER
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
