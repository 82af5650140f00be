/*
 * Bridges an IronSource interstitial to a MediaListAdapter. The ready callback shows the
 * interstitial named in the adapter's prefs config, and closing the ad calls the adapter's
 * playMedia with the stored media.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener2 implements InterstitialListener {
    public final MediaListAdapter owner;
    public final Media media;

    public IronSourceInterstitialListener2(MediaListAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.prefs.getConfig().getIronSourceInterstitialId());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Load and show failures go to empty callbacks, so only a closed ad leads here and starts
        // playback.
        owner.playMedia(media);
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
