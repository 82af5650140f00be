/*
 * Continues to the episode stream once a Vungle ad ends. Only the three-argument onAdEnd acts,
 * calling loadEpisodeStream on the stored activity with the stored episodes whether or not the ad
 * completed or was closed by the user. Every other callback, including onError, is empty.
 */
package app.vallevo.listeners;

import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class EpisodeAdEndListener implements PlayAdCallback {

	public final EpisodeDetailsActivity episodeActivity;
	public final LatestEpisodes episodes;

	public EpisodeAdEndListener(EpisodeDetailsActivity episodeDetails, LatestEpisodes episodes) {
		this.episodeActivity = episodeDetails;
		this.episodes = episodes;
	}

	@Override
	public void onAdStart(String s) {

	}

	@Override
	public void onAdEnd(String s) {

	}

	@Override
	public void creativeId(String s) {

	}

	@Override
	public void onAdEnd(String name, boolean completed, boolean byUser) {
		episodeActivity.loadEpisodeStream(episodes);
	}

	@Override
	public void onAdClick(String s) {

	}

	@Override
	public void onAdViewed(String s) {

	}

	@Override
	public void onError(String s, VungleException adError) {

	}

	@Override
	public void onAdLeftApplication(String s) {

	}

	@Override
	public void onAdRewarded(String s) {

	}
}
