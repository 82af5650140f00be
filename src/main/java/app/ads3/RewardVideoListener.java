/*
 * Vungle play callback that captures an owner, a rewarded flag, a season and a position. It acts
 * only in the three-argument onAdEnd, where it plays the episode or starts a download. The other
 * callbacks, including the one-argument onAdEnd, onAdRewarded and onError, do nothing.
 */
package app.ads3;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import model.SeasonDetail;

public class RewardVideoListener implements PlayAdCallback {

    public final AdRewardHandler.AdRewardOwner owner;
    /**
     * Decides the action at ad end: true plays the episode through the owner, false downloads it
     * through the owner's handler.
     */
    public final boolean rewarded;
    public final SeasonDetail ad;
    public final int position;

    public RewardVideoListener(AdRewardHandler.AdRewardOwner adRewardOwner, boolean z, SeasonDetail seasonDetail, int i) {
        this.owner = adRewardOwner;
        this.rewarded = z;
        this.ad = seasonDetail;
        this.position = i;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdClick(String rsid) {

    }

    /**
     * This single-argument overload does nothing; only the three-argument overload below acts.
     */
    @Override
    public void onAdEnd(String rsid) {

    }

    @Override
    public void onAdEnd(String rsid, boolean completed, boolean skipped) {

        // Runs on every ad end, whatever completed and skipped report. If rewarded is true the
        // owner plays the episode; otherwise the handler downloads it.
        if (this.rewarded) {
            this.owner.playEpisode(this.ad, this.position);
        } else {
            AdRewardHandler.startDownload(this.owner.handler, this.ad, this.position);
        }
    }

    @Override
    public void onAdLeftApplication(String rsid) {

    }

    @Override
    public void onAdRewarded(String rsid) {

    }

    @Override
    public void onAdStart(String rsid) {

    }

    @Override
    public void onAdViewed(String rsid) {

    }

    @Override
    public void onError(String rsid, VungleException error) {

    }
}
