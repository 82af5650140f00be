/*
 * Plays the episode at the stored position as soon as the ad has been displayed. The other ad
 * events are ignored, so an ad that never displays never starts playback.
 */
package app.ui.media;

import com.lanbevel.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** StartApp's ad before a latest episode of the Home page: once shown, the episode plays. */
public class StartAppListener implements AdDisplayListener {
    public final HomeAdapter.HomeAdapterHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public StartAppListener(HomeAdapter.HomeAdapterHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback starts when the ad appears, not when it closes.
        holder.playEpisode(episode, position);
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
