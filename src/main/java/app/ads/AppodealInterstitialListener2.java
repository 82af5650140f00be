/*
 * Appodeal interstitial callbacks tied to a MediaAdapter view holder: a loaded interstitial is
 * shown immediately and, once it is closed, the holder loads the stream and plays the media.
 * Failures and expiry do nothing, so in those cases playback never starts from here.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

/** Appodeal Interstitial Ad Listener **/
public class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AppodealInterstitialListener2(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onInterstitialShown() {}
    @Override public void onInterstitialShowFailed() {}
    @Override public void onInterstitialClicked() {}

    @Override
    public void onInterstitialClosed() {
        owner.loadStreamAndPlay(media);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The activity comes from the context of the holder's outer adapter, which must be an
        // EasyPlexMainPlayer.
        Appodeal.show((EasyPlexMainPlayer) owner.outer.context, 3);
    }

    @Override public void onInterstitialFailedToLoad() {}
    @Override public void onInterstitialExpired() {}
}
