/*
 * Plays the episode link stored at position in the first season of a MovieDetailResponse, then
 * hides the player dialog. Index decides whether the link goes to an external player or the
 * default built-in player. EpisodeSourceObserver creates four of these with position 0 and index 0
 * to 3, one per option in its bottom dialog. Context and settings come from owner.owner.outer.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.View;

import app.ads2.ExternalPlayers;
import com.lanbevel.data.model.episode.LatestEpisodes;
import details.MovieDetailResponse;

public final class SourceClickListener
       implements View.OnClickListener {
   public final int index;
   public final Dialog dialog;
   public final LatestEpisodes episode;
   public final EpisodeSourceObserver owner;
   public final int position;
   public final MovieDetailResponse sources;

   /**
    * Fixes index to 3, which reaches the default branch and so the built-in player. Its parameter
    * order differs from the other constructor: the episode is second and there is no index.
    */
   public SourceClickListener(EpisodeSourceObserver episodeSourceObserver, LatestEpisodes latestEpisodes, MovieDetailResponse movieDetailResponse, int position, Dialog dialog) {
      this.index = 3;
      this.owner = episodeSourceObserver;
      this.episode = latestEpisodes;
      this.sources = movieDetailResponse;
      this.position = position;
      this.dialog = dialog;
   }

   public SourceClickListener(EpisodeSourceObserver episodeSourceObserver, MovieDetailResponse movieDetailResponse, int position, LatestEpisodes latestEpisodes, Dialog dialog, int index) {
      this.index = index;
      this.owner = episodeSourceObserver;
      this.sources = movieDetailResponse;
      this.position = position;
      this.episode = latestEpisodes;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Index 0 calls openVlcEpisode, 1 calls openMxPlayerEpisode and 2 calls openWebCastEpisode;
      // 3 or any other value goes to EpisodeViewHolder.openDefaultPlayer. position must be a valid
      // index into the first season's videos, or get throws before the dialog is hidden.
      switch (index) {
          case 0:
              ExternalPlayers.openVlcEpisode(owner.owner.outer.context,
                      sources.getSeasons().get(0).getVideos().get(position).getLink(), episode, owner.owner.outer.appSettings);
              dialog.hide();
              return;
          case 1:
              ExternalPlayers.openMxPlayerEpisode(owner.owner.outer.context,
                      sources.getSeasons().get(0).getVideos().get(position).getLink(), episode, owner.owner.outer.appSettings);
              dialog.hide();
              return;
          case 2:
              ExternalPlayers.openWebCastEpisode(owner.owner.outer.context,
                      sources.getSeasons().get(0).getVideos().get(position).getLink(), episode, owner.owner.outer.appSettings);
              dialog.hide();
              return;
          default:
              LatestEpisodesAdapter.EpisodeViewHolder.openDefaultPlayer(owner.owner, episode,
                      sources.getSeasons().get(0).getVideos().get(position).getLink());
              dialog.hide();
              return;
      }
   }
}
