/*
 * Vungle play-ad callback for one MediaListAdapter view holder and one media item; only the
 * three-argument onAdEnd acts, passing the media to playMedia on the holder's adapter.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/** Plays the media once the ad ends. **/
public class VideoAdEndListener2 implements PlayAdCallback {
    public final MediaListAdapter.MediaViewHolder owner;
    public final Media media;

    public VideoAdEndListener2(MediaListAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onAdStart(String placement) {}
    /**
     * The two-argument onAdEnd is left empty, so the end of the ad is handled only by the overload
     * below.
     */
    @Override public void onAdEnd(String placement) {}

    /**
     * Plays regardless of the rewarded flags; errors reported to onError start no playback.
     */
    @Override
    public void onAdEnd(String placement, boolean rewarded, boolean earnedRewardTypeHint) {
        owner.adapter.playMedia(media);
    }

    @Override public void onAdClick(String placement) {}
    @Override public void onAdViewed(String placement) {}
    @Override public void onAdLeftApplication(String placement) {}
    @Override public void creativeId(String creativeID) {}
    @Override public void onAdRewarded(String s) {}

    @Override
    public void onError(String placement, VungleException adError) {}
}
