/*
 * Vungle play-ad callback bound to one MediaAdapter view holder and one media item; of all its
 * callbacks only the three-argument onAdEnd acts, handing the media to the holder's
 * loadStreamAndPlay.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/** Loads the stream and plays the media once the ad ends. **/
public class AdEndListener2 implements PlayAdCallback {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AdEndListener2(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onAdStart(String placement) {}
    @Override public void onAdEnd(String placement) {}

    /**
     * Runs whether or not the ad was rewarded, since neither flag is checked; the two-argument
     * onAdEnd above does nothing, so playback depends on this overload.
     */
    @Override
    public void onAdEnd(String placement, boolean rewarded, boolean earnedRewardTypeHint) {
        owner.loadStreamAndPlay(media);
    }

    @Override public void onAdClick(String placement) {}
    @Override public void onAdViewed(String placement) {}
    @Override public void onAdLeftApplication(String placement) {}
    @Override public void creativeId(String creativeID) {}
    @Override public void onAdRewarded(String placement) {}

    @Override
    public void onError(String placement, VungleException error) {}
}
