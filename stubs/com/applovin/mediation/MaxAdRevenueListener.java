// Stand-in for AppLovin MAX's MaxAdRevenueListener: told when an ad reports revenue (never, here).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
