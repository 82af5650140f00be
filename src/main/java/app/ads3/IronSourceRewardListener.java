/*
 * IronSource rewarded-video listener that acts only when the SDK grants the reward. If the
 * rewarded flag is set, the owner plays the captured season at the captured position; otherwise
 * the owner's handler starts a download of it. Availability changes, opens, closes, starts, ends,
 * show failures and clicks are ignored, so without a reward event neither action runs.
 */
package app.ads3;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import model.SeasonDetail;

public class IronSourceRewardListener implements RewardedVideoListener {

    public final boolean rewarded;
    public final SeasonDetail ad;
    public final AdRewardHandler.AdRewardOwner owner;
    public final int position;


    public IronSourceRewardListener(AdRewardHandler.AdRewardOwner adRewardOwner, boolean z, SeasonDetail seasonDetail, int i) {
        this.owner = adRewardOwner;
        this.rewarded = z;
        this.ad = seasonDetail;
        this.position = i;


    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The action is driven by the reward event, not by closing the ad, and the placement
        // argument is not read.
        if (this.rewarded) {
            this.owner.playEpisode(this.ad, this.position);
        } else {
            AdRewardHandler.startDownload(this.owner.handler, this.ad, this.position);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
