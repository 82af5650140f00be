package app.ads;

import adcallbacks.AdLoadCallback;
import aderrors.AdError2;

/**
 * Load callback that ignores both success and error; the owner argument is not stored.
 */
public class EmptyAdLoadListener implements AdLoadCallback {
    public EmptyAdLoadListener(AdRewardHandler.AdRewardOwner owner) {

    }
    @Override
    public void onAdLoad(String smartzoneId) {
    }

    @Override
    public void onError(String smartzoneId, AdError2 e) {
    }
}
