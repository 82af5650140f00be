/*
 * Bound to one MediaListAdapter view holder and one media item; only onAdHidden acts, so load or
 * display failures start no playback.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lanbevel.data.local.entity.Media;

/** AppLovin MAX ad listener that plays the media once the ad is hidden. **/
public class AppLovinAdListener2 implements MaxAdListener {
    public final MediaListAdapter.MediaViewHolder owner;
    public final Media media;

    public AppLovinAdListener2(MediaListAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onAdDisplayed(MaxAd ad) {}

    /**
     * Playback goes through the holder's adapter, not the holder itself, and runs each time the ad
     * is hidden, whether or not it was clicked.
     */
    @Override public void onAdHidden(MaxAd ad) {
        owner.adapter.playMedia(media);
    }

    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdLoaded(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String name, MaxError error) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
