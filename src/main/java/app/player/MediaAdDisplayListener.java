/*
 * Loads the captured movie into the player once the ad is displayed. Hiding, clicks and a failed
 * display do nothing, so the movie loads only if the ad actually appears.
 */
package app.player;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class MediaAdDisplayListener implements AdDisplayListener {

    public final EasyPlexMainPlayer player;
    public final Media media;

    public MediaAdDisplayListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Loading starts as the ad appears, not when it is dismissed.
        player.loadMovie(media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
