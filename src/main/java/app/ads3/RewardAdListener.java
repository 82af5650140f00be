package app.ads3;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback built with an AdRewardHandler owner that it does not keep. Both onAdLoad
 * and onError do nothing.
 */
public class RewardAdListener implements LoadAdCallback {

    public RewardAdListener(AdRewardHandler.AdRewardOwner adRewardOwner) {
    }

    @Override
    public void onAdLoad(String rsid) {

    }

    @Override
    public void onError(String rsid, VungleException error) {
    }
}
