// Stand-in for AppLovin MAX's MaxAd: the ad handed to listeners (the app reads nothing from it).
package com.applovin.mediation;

/**
 * Declares no methods, unlike MAX's MaxAd, which has getAdUnitId and more.
 */
public interface MaxAd {
}
