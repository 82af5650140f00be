/*
 * Bridges an IronSource interstitial to a MediaAdapter view holder. When the ad is ready it is
 * shown using the interstitial id from the holder's adapter config. When it closes, the holder
 * loads and plays the stored media. Load and show failures fall into empty callbacks, so in those
 * cases playback does not start from here.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAdListener2 implements InterstitialListener {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public IronSourceAdListener2(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.outer.appConfig.getConfig().getIronSourceInterstitialId());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Playback waits for the close event rather than for the show.
        owner.loadStreamAndPlay(media);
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
