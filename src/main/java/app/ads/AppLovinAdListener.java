/*
 * Listens to an AppLovin MAX interstitial for one media item. When the ad is hidden, it starts
 * that item's playback through its MediaAdapter view holder. Every other callback is empty, so a
 * failed load or display never reaches playback from here.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lanbevel.data.local.entity.Media;

public class AppLovinAdListener implements MaxAdListener {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AppLovinAdListener(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Playback resumes only after the user closes the ad.
        owner.loadStreamAndPlay(media);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
