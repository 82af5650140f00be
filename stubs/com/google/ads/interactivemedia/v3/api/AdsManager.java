// Stand-in for the IMA SDK's AdsManager: the player of loaded ads, which takes ad event listeners.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManager {
    void addAdEventListener(AdEvent.AdEventListener listener);
}
