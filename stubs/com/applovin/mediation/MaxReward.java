// Stand-in for AppLovin MAX's MaxReward: the reward handed to onUserRewarded (the app reads nothing from it).
package com.applovin.mediation;

/**
 * Declares no methods, unlike MAX's MaxReward, which has getLabel and getAmount.
 */
public interface MaxReward {
}
