/*
 * Loads the captured movie into the player when the interstitial closes. The other callbacks are
 * empty, so a failed load, failed show or expiry leaves the movie unloaded.
 */
package app.player;

import com.appodeal.ads.InterstitialCallbacks;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

public class MediaInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public MediaInterstitialListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Triggered only by a close, so loading waits until the ad is gone.
        player.loadMovie(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
