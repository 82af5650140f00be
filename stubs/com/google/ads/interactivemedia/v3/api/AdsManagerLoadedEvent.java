// Stand-in for the IMA SDK's AdsManagerLoadedEvent: carries the loaded ads manager.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {
    AdsManager getAdsManager();
}
