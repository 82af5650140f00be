/*
 * StartApp display listener for MediaListAdapter that calls the adapter's playMedia with the
 * stored media once the ad is displayed. Hiding, failure to display and clicks are all ignored.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener4 implements AdDisplayListener {
    public final MediaListAdapter owner;
    public final Media media;

    public StartAppDisplayListener4(MediaListAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        owner.playMedia(media);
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
