/*
 * Starts the episode on its parent row holder as soon as an ad has been displayed. The hidden,
 * clicked and not-displayed events do nothing.
 */
package app.ui.media;

import com.lanbevel.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdListener2 implements AdDisplayListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder parent;
    public final LatestEpisodes episodes;

    public EpisodeAdListener2(LatestEpisodesAdapter.EpisodeViewHolder parent, LatestEpisodes episodes) {
        this.parent = parent;
        this.episodes = episodes;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback starts when the ad appears rather than when it closes. An ad that fails to show
        // starts nothing through this listener.
        parent.playEpisode(episodes);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
