/*
 * Waits for a rewarded video to finish, then continues the action the ad was shown for. If
 * useDirect is set it plays the episode, otherwise it starts the episode's download through
 * AdRewardHandler. Every other ad event is ignored, so a failed load or an ad closed before
 * completion starts nothing.
 */
package app.ads3;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.SeasonDetail;

public class RewardedAdListener implements MaxRewardedAdListener {
  public final AdRewardHandler.AdRewardOwner owner;
  /**
   * Chooses what completion triggers: playing the episode when true, downloading it when false.
   */
  public final boolean useDirect;
  public final SeasonDetail item;
  public final int index;

  public RewardedAdListener(AdRewardHandler.AdRewardOwner owner, boolean useDirect, SeasonDetail item, int index) {
    this.owner = owner;
    this.useDirect = useDirect;
    this.item = item;
    this.index = index;
  }

  @Override
  public void onAdLoaded(MaxAd ad) {
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {
  }

  @Override
  public void onAdHidden(MaxAd ad) {
  }

  @Override
  public void onAdClicked(MaxAd ad) {
  }

  @Override
  public void onAdLoadFailed(String adUnitId, MaxError error) {
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
  }

  @Override
  public void onUserRewarded(MaxAd ad, MaxReward reward) {
  }

  @Override
  public void onRewardedVideoStarted(MaxAd ad) {
  }

  /**
   * Video completion, not onUserRewarded, is what triggers the action.
   */
  @Override
  public void onRewardedVideoCompleted(MaxAd ad) {
    if (this.useDirect) {
      this.owner.playEpisode(this.item, this.index);
    } else {
      AdRewardHandler.startDownload(this.owner.handler, this.item, this.index);
    }
  }
}
