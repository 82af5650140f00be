/*
 * Chains an IronSource interstitial into playback. As soon as an interstitial is ready, it is
 * shown at the placement named in the server settings. When the user closes it, the given media is
 * loaded in the player. Load failures, show failures and the other callbacks do nothing, so in
 * those cases this listener never starts the media.
 */
package app.player;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialAdListener2 implements InterstitialListener {
    public final Media media;
    public final EasyPlexMainPlayer player;


    public InterstitialAdListener2(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(player.apiProvider.getSettings().getIronSourceInterstitialPlacement());

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        player.loadMovie(media);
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
