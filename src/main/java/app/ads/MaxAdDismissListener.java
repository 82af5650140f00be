/*
 * Waits for an AppLovin MAX ad to be hidden, then has the stored view holder load and play the
 * stored media.
 */
package app.ads;

import app.ads.MediaAdapter.MediaViewHolder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lanbevel.data.local.entity.Media;

public class MaxAdDismissListener implements MaxAdListener {

    public final Media media;
    public final MediaViewHolder holder;

    public MaxAdDismissListener(MediaViewHolder holder, Media media) {
        this.holder = holder;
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
        // onAdHidden is the only callback with a body; a failed load or display leaves the media
        // unplayed by this listener.
        holder.loadStreamAndPlay(media);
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
