// Stand-in for AppLovin MAX's MaxAdViewAdListener: adds the expand and collapse events of a banner.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
