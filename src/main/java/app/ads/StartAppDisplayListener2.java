/*
 * Starts stored media through InterstitialAdManager.playMedia as soon as a Start.io ad is
 * displayed. Hidden, clicked and not-displayed events do nothing.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener2 implements AdDisplayListener {

    public final InterstitialAdManager adManager;
    public final Media media;

    public StartAppDisplayListener2(InterstitialAdManager adManager, Media media) {
        this.adManager = adManager;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback is started on display rather than on hide.
        InterstitialAdManager.playMedia(adManager, media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
