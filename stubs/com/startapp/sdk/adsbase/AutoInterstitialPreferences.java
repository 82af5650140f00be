// Stand-in for StartApp's AutoInterstitialPreferences: how often automatic interstitials may show (they never do here).
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    private int activitiesBetweenAds;

    public AutoInterstitialPreferences() {
    }

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        this.activitiesBetweenAds = activitiesBetweenAds;
        return this;
    }
}
