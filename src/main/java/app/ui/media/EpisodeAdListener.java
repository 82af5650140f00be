/*
 * StartApp ad display listener that starts playback on the episode view holder once the ad is
 * shown, using the type, episode list and position captured at construction. Hidden, clicked and
 * not-displayed events do nothing.
 */
package app.ui.media;

import com.lanbevel.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdListener implements AdDisplayListener {

    public final LatestEpisodesAdapter.EpisodeViewHolder presenter;
    public final String type;
    public final LatestEpisodes episodes;
    public final int position;

    public EpisodeAdListener(LatestEpisodesAdapter.EpisodeViewHolder presenter, String type, LatestEpisodes episodes, int position) {
        this.presenter = presenter;
        this.type = type;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // "serie" takes the series path, the only one that uses position; any other type calls
        // playEpisode. A null type throws here.
        if(type.equals("serie")){
            presenter.playSerieEpisode(episodes, position);
        } else {
            presenter.playEpisode(episodes);
        }
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
