/*
 * Appodeal interstitial callbacks for InterstitialAdManager: as soon as an interstitial loads it
 * is shown over the player, and closing it passes the stored media to
 * InterstitialAdManager.playMedia; every other event is ignored.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

public class AppodealAdListener implements InterstitialCallbacks {
    public final InterstitialAdManager owner;
    public final Media media;

    public AppodealAdListener(InterstitialAdManager owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onInterstitialClosed() {
        InterstitialAdManager.playMedia(owner, media);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Shows the ad on every load, precached or not; owner.context must be an
        // EasyPlexMainPlayer or the cast throws.
        Appodeal.show((EasyPlexMainPlayer) owner.context, 3);
    }

    @Override public void onInterstitialClicked() {}
    @Override public void onInterstitialExpired() {}
    @Override public void onInterstitialFailedToLoad() {}
    @Override public void onInterstitialShowFailed() {}
    @Override public void onInterstitialShown() {}
}
