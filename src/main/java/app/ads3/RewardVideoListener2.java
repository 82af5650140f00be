/*
 * Ad-completion callback for both a StartApp video ad and a Google rewarded ad; either event runs
 * the same step for the saved episode and position, playing it through the owner or starting a
 * download through the owner's handler.
 */
package app.ads3;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import model.SeasonDetail;

public final class RewardVideoListener2 implements VideoListener, OnUserEarnedRewardListener {
    public final AdRewardHandler.AdRewardOwner owner;
    /**
     * True sends the episode to playback; false sends it to download.
     */
    public final boolean rewarded;
    public final SeasonDetail ad;
    /**
     * Passed unchanged with the episode to playEpisode or startDownload.
     */
    public final int position;

    public RewardVideoListener2(AdRewardHandler.AdRewardOwner adRewardOwner, boolean z2, SeasonDetail seasonDetail, int i2, int i3) {
        this.owner = adRewardOwner;
        this.rewarded = z2;
        this.ad = seasonDetail;
        this.position = i2;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public void onVideoCompleted() {
        AdRewardHandler.AdRewardOwner adRewardOwner = this.owner;
        boolean z2 = this.rewarded;
        SeasonDetail seasonDetail = this.ad;
        int i2 = this.position;
        // A play unlocked by the ad plays the episode; otherwise the handler downloads it.
        if (z2) {
            adRewardOwner.playEpisode(seasonDetail, i2);
        } else {
            AdRewardHandler.startDownload(adRewardOwner.handler, seasonDetail, i2);
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdRewardHandler.AdRewardOwner adRewardOwner = this.owner;
        boolean z2 = this.rewarded;
        SeasonDetail seasonDetail = this.ad;
        int i2 = this.position;
        if (z2) {
            adRewardOwner.playEpisode(seasonDetail, i2);
        } else {
            AdRewardHandler.startDownload(adRewardOwner.handler, seasonDetail, i2);
        }
    }
}
