package app.ads3;

import adcallback.AdLoadCallback;
import aderror.AdError2;

/**
 * Ignores load and error callbacks, and does not store the owner argument.
 */
public class RewardAdListener implements AdLoadCallback {

    public RewardAdListener(AdRewardHandler.AdRewardOwner adRewardOwner) {
    }

    @Override
    public void onAdLoad(String rsid) {

    }

    @Override
    public void onError(String rsid, AdError2 error) {
    }
}
