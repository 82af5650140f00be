/*
 * StartApp display listener that starts playback of one episode on the details screen once the ad
 * is shown.
 */
package app.vallevo.listeners;

import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeDisplayListener implements AdDisplayListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeDisplayListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback starts as soon as the ad is displayed, not when it is hidden; if the ad is
        // never displayed, adNotDisplayed leaves the episode unplayed.
        this.activity.playAfterAd(this.episode);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
