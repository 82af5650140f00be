/*
 * Starts playback of the stored media through a MediaAdapter view holder as soon as a StartApp ad
 * is displayed, not when it is hidden. The other callbacks do nothing.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAdListener implements AdDisplayListener{
    public final MediaAdapter.MediaViewHolder callback;
    public final Media media;

    public StartAppAdListener(MediaAdapter.MediaViewHolder callback, Media media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback therefore begins while the ad is still on screen.
        callback.loadStreamAndPlay(media);
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }
}
