/*
 * AppLovin MAX rewarded-ad listener that opens one season item at a fixed position when the
 * rewarded video completes. It either plays the item directly or routes it through the presenter.
 */
package app.vallevo.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import model.SeasonDetail;

public class RewardedAdHostListener implements MaxRewardedAdListener {
    public final ValleVoPresenter.EpisodeAdRewardOwner host;
    /**
     * Set once from isStart; it decides between the owner's playEpisode and
     * ValleVoPresenter.openEpisode.
     */
    public final boolean direct;
    public final SeasonDetail item;
    public final int position;

    public RewardedAdHostListener(ValleVoPresenter.EpisodeAdRewardOwner adManager,
                                  boolean isStart, SeasonDetail season, int pos) {
        this.host = adManager;
        this.direct = isStart;
        this.item = season;
        this.position = pos;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
        // This is triggered by onRewardedVideoCompleted, not onUserRewarded. A failed load or
        // display, or hiding the ad first, opens nothing. Unlike SerieMaxRewardListener,
        // onAdHidden here does not reload an ad.
        if (this.direct){
            this.host.playEpisode(item, position);
        } else {
            ValleVoPresenter.openEpisode(this.host.presenter, item, position);
        }
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
    }
}
