/*
 * Vungle load callback that takes an owner but keeps nothing; load success and errors are both
 * ignored, so it starts nothing.
 */
package app.ads;

import app.ads3.AdRewardHandler;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class EmptyAdLoadListener implements LoadAdCallback {
    public EmptyAdLoadListener(AdRewardHandler.AdRewardOwner owner) {

    }
    @Override
    public void onAdLoad(String smartzoneId) {
    }

    @Override
    public void onError(String smartzoneId, VungleException e) {
    }
}
