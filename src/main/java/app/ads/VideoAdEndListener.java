/*
 * Vungle play callback that plays the held media through its holder's manager once the ad ends.
 * Only the three-argument onAdEnd acts; the one-argument form, errors and every other event do
 * nothing, so an ad that fails to play never starts the media from here.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VideoAdEndListener implements PlayAdCallback {
    public final InterstitialAdManager.MediaViewHolder owner;
    public final Media media;

    public VideoAdEndListener(InterstitialAdManager.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void creativeId(String arg0) {

    }

    @Override
    public void onAdStart(String arg0) {

    }

    @Override
    public void onAdEnd(String arg0, boolean arg1, boolean arg2) {
        // Both end flags are ignored, so playback starts however the ad ended.
        InterstitialAdManager.playMedia(owner.manager, media);
    }

    @Override
    public void onAdEnd(String arg0) {

    }

    @Override
    public void onAdLeftApplication(String arg0) {

    }

    @Override
    public void onAdViewed(String arg0) {

    }

    @Override
    public void onAdClick(String arg0) {

    }

    @Override
    public void onAdRewarded(String arg0) {

    }

    @Override
    public void onError(String arg0, VungleException arg1) {

    }
}
