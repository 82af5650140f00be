/*
 * Counts down to an episode, refreshing the up-next overlay with the remaining seconds, artwork,
 * rating, title and overview on each tick. On finish it checks that the episode has videos. It
 * then picks direct playback, an ad first, a premium prompt or a no-stream dialog, based on the
 * controller's premium flag, the stored premium value and the next-episode-ads setting. It then
 * cancels and clears the player's upNextTimer.
 */
package app.player;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.lanbevel.R;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.controller.PlayerArgs;
import app.ads3.PrefUtils;
import app.storage.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import model.SeasonDetail;
import details.MovieDetailResponse;
import app.ads2.DialogHelper;

public class NextEpisodeTimer2 extends CountDownTimer {

    public final EasyPlexMainPlayer player;
    public final MovieDetailResponse playlist;
    public final int position;

    public NextEpisodeTimer2(EasyPlexMainPlayer player, long millisInFuture, long intervals, MovieDetailResponse playlist, int position) {
        super(millisInFuture, intervals);
        this.player = player;
        this.playlist = playlist;
        this.position = position;
    }
    @Override
    public void onFinish() {
        EasyPlexMainPlayer player = this.player;
        MovieDetailResponse playlist = this.playlist;
        int position = this.position;
        // A null or empty video list never plays; it shows the no-stream dialog unless the
        // activity is finishing.
        if (((SeasonDetail) playlist.getEpisodes().get(position)).getVideos() != null && !((SeasonDetail) playlist.getEpisodes().get(position)).getVideos().isEmpty()) {
            // Premium episode and stored premium 1: the ads loader is released and the episode
            // plays.
            if (((PlayerArgs) player.getPlayerController()).getPremium().intValue() == 1 && PrefUtils.getPremium(player.configSource) == 1) {
                if (player.adsLoader != null) {
                    player.adsLoader.release();
                }
                player.playNextEpisode(playlist, position);
            } else if (player.apiProvider.getSettings().getNextEpisodeAds() == 1 && ((PlayerArgs) player.getPlayerController()).getPremium().intValue() != 1 && PrefUtils.getPremium(player.configSource) == 0) {
                player.showAdBeforeNextEpisode(playlist, position);
            } else if (player.apiProvider.getSettings().getNextEpisodeAds() == 0 && ((PlayerArgs) player.getPlayerController()).getPremium().intValue() == 0) {
                player.playNextEpisode(playlist, position);
            } else if (PrefUtils.getPremium(player.configSource) == 1 && ((PlayerArgs) player.getPlayerController()).getPremium().intValue() == 0) {
                player.playNextEpisode(playlist, position);
            } else if (!player.isFinishing()) {
                DialogHelper.showPremium(player);
            }
        } else if (!player.isFinishing()) {
            DialogHelper.showNoStream(player);
        }
        // Clearing upNextTimer after any outcome lets a new countdown be created.
        if (player.upNextTimer != null) {
            player.upNextTimer.cancel();
            player.upNextTimer = null;
        }
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Whole seconds, truncated: 9,500 ms left reads 9 s.
        player.binding.upNextTimerText.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        player.binding.seasonsText.setText("Seasons: " + ((PlayerArgs) player.getPlayerController()).getCurrentSeason());
        if (((SeasonDetail) playlist.getEpisodes().get(position)).getVoteAverage() != null) {
            // The rating is halved for the bar, so 8.4 shows 4.2; a non-numeric string throws.
            player.binding.upNextRating.setRating(Float.parseFloat(((SeasonDetail) playlist.getEpisodes().get(position)).getVoteAverage()) / 2);

            player.binding.upNextRatingText.setText(String.valueOf(((SeasonDetail) playlist.getEpisodes().get(position)).getVoteAverage()));
        } else {
            player.binding.upNextRating.setRating(Float.parseFloat(String.valueOf(0)) / 2);
            player.binding.upNextRatingText.setText(String.valueOf(0));
        }
        player.binding.upNextOverview.setText(((SeasonDetail) playlist.getEpisodes().get(position)).getOverview());
        // Poster and backdrop load the same still image; only the poster cross-fades.
        AppUtils.getGlideRequests(player.getApplicationContext()).asBitmap().loadString(((SeasonDetail) playlist.getEpisodes().get(position)).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(player.binding.upNextPoster);
        AppUtils.getGlideRequests(player.getApplicationContext()).asBitmap().loadString(((SeasonDetail) playlist.getEpisodes().get(position)).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).into(player.binding.upNextBackdrop);
        player.binding.upNextTitle.setText("EP" + ((SeasonDetail) playlist.getEpisodes().get(position)).getEpisodeNumber() + " : " + ((SeasonDetail) playlist.getEpisodes().get(position)).getName());
        player.binding.upNextGenre.setVisibility(View.GONE);
        player.binding.upNextProgress.setVisibility(View.GONE);
        player.binding.upNextLayout.setVisibility(View.VISIBLE);
        player.binding.upNextOverlay.setVisibility(View.VISIBLE);
    }
}
