/*
 * Puts an Appodeal interstitial in front of playing one media item from the media list adapter. As
 * soon as an interstitial is reported loaded, it is shown over the adapter's context. Closing it
 * hands the stored media to playMedia. Every other Appodeal event is ignored, so a failed load or
 * show starts no playback from here.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialListener implements InterstitialCallbacks {

    public final
    MediaListAdapter owner;
    public final Media media;

    public AppodealInterstitialListener(MediaListAdapter mediaListAdapter, Media media2) {
        this.owner = mediaListAdapter;
        this.media = media2;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialClicked() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialClosed() {

        owner.playMedia(this.media);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialExpired() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialFailedToLoad() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialLoaded(boolean z) {
        // The cast requires the adapter's context to be the player activity.
        Appodeal.show((EasyPlexMainPlayer) owner.context, 3);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialShowFailed() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialShown() {
    }
}
