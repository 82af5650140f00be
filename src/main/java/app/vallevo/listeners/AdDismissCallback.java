/*
 * Google full-screen ad callback for the presenter reached through owner.presenter: dismissing the
 * ad clears its interstitialAd and loads another, while a failed show only clears it.
 */
package app.vallevo.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdDismissCallback extends FullScreenContentCallback {
    public final ValleVoPresenter.EpisodeAdRewardOwner owner;

    public AdDismissCallback(ValleVoPresenter.EpisodeAdRewardOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ValleVoPresenter adManager = this.owner.presenter;
        // Cleared before loadInterstitial so that anything that call stores in interstitialAd is
        // not wiped afterwards.
        adManager.interstitialAd = null;
        adManager.loadInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.presenter.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
