/*
 * IronSource interstitial listener that shows the ad as soon as it is ready and plays the held
 * media through the owner's manager once the user closes it. The load-failure and show-failure
 * callbacks do nothing, so a failed ad never starts playback from here.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAdListener implements InterstitialListener {
    public final InterstitialAdManager.MediaViewHolder owner;
    public final Media media;

    public IronSourceAdListener(InterstitialAdManager.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read from the settings when the ad becomes ready, not when the listener
        // is built.
        IronSource.showInterstitial(owner.manager.configManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        InterstitialAdManager.playMedia(owner.manager, media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
