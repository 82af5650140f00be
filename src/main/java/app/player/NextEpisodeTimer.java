/*
 * Drives episode autoplay for series in the player activity. Each tick reads the entry at
 * position, cast to SeasonDetail, to fill the overlay. onFinish applies the premium rules using
 * the premium flag held by the PlayerArgs controller rather than the episode's own. It then hands
 * the episode to the player or shows a dialog, and finally cancels and clears the player's
 * upNextTimer.
 */
package app.player;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.lanbevel.R;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.ads3.PrefUtils;
import app.controller.PlayerArgs;
import app.ads2.DialogHelper;
import model.SeasonDetail;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import details.MovieDetailResponse;
import app.storage.AppUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/**
 * Counts down to the next episode of a series. Each tick fills the up-next overlay from the entry
 * at position of the item's episode list, and the finish decides whether that episode may play.
 */
public class NextEpisodeTimer extends CountDownTimer {

    /**
     * Series detail whose episode list is indexed by position; every callback casts its entries to
     * SeasonDetail.
     */
    public final MovieDetailResponse item;
    public final EasyPlexMainPlayer player;
    /** Where the episode up next stands in the item's episode list. */
    public final int position;


    public NextEpisodeTimer(EasyPlexMainPlayer player, long millisInFuture, long countDownInterval, MovieDetailResponse item, int position) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.item = item;
        this.position = position;

    }

    @Override
    public void onFinish() {
        // With no videos the no-stream dialog is shown instead.
        if (((SeasonDetail) item.getEpisodes().get(position)).getVideos() != null && !((SeasonDetail) item.getEpisodes().get(position)).getVideos().isEmpty()) {
            // The first match wins. A premium title with a premium user stops playback and plays
            // the episode. A free title with ads-to-unlock on and a free user gets the unlock
            // dialog. A free title plays when ads-to-unlock is off or the user is premium.
            // Anything else, such as a premium title for a free user, shows the premium dialog.
            // getPremium() must not return null, since intValue() is called on it.
            if (((PlayerArgs) player.getPlayerController()).getPremium().intValue() == 1 && PrefUtils.getPremiumStatus(player.configSource) == 1) {
                player.exoPlayer.stop();
                player.playNextEpisode(item, position);
            } else if (player.apiProvider.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerArgs) player.getPlayerController()).getPremium().intValue() != 1 && PrefUtils.getPremiumStatus(player.configSource) == 0) {
                player.showWatchToUnlockDialog(item, position);
            } else if (player.apiProvider.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerArgs) player.getPlayerController()).getPremium().intValue() == 0) {
                player.playNextEpisode(item, position);
            } else if (PrefUtils.getPremiumStatus(player.configSource) == 1 && ((PlayerArgs) player.getPlayerController()).getPremium().intValue() == 0) {
                player.playNextEpisode(item, position);
            } else if (!player.isFinishing()) {
                DialogHelper.showPremium(player);
            }
        } else if (!player.isFinishing()) {
            DialogHelper.showNoStream(player);
        }

        // Runs after every branch, so the player's upNextTimer is cancelled and nulled whether or
        // not the episode plays.
        if (player.upNextTimer != null) {
            player.upNextTimer.cancel();
            player.upNextTimer = null;
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {

        // Seconds shown are truncated, so 4500 ms left reads 4 s.
        player.binding.upNextTimerText.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        // The subtitle shows the season count taken from the PlayerArgs controller.
        player.binding.upNextSubtitle.setText("Seasons:" + " " + ((PlayerArgs) player.getPlayerController()).getSeasonsNumber());
        // When present, the vote average is a string and must parse as a float or this throws on
        // every tick. It is halved for the rating bar, so "8.4" gives 4.2.
        if (((SeasonDetail) item.getEpisodes().get(position)).getVoteAverage() != null) {
            player.binding.upNextRating.setRating(Float.parseFloat(((SeasonDetail) item.getEpisodes().get(position)).getVoteAverage()) / 2);
        }
        // The raw string is shown as it is, and a null average prints as the text null.
        player.binding.upNextRatingText.setText(String.valueOf(((SeasonDetail) item.getEpisodes().get(position)).getVoteAverage()));
        player.binding.upNextOverview.setText(((SeasonDetail) item.getEpisodes().get(position)).getOverview());
        // Poster and backdrop both use the episode's still image; only the poster load has a
        // cross-fade.
        AppUtils.getGlideRequests(player.getApplicationContext()).asBitmap().loadString(((SeasonDetail) item.getEpisodes().get(position)).getStillPath()).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(player.binding.upNextPoster);

        AppUtils.getGlideRequests(player.getApplicationContext()).asBitmap().loadString(((SeasonDetail) item.getEpisodes().get(position)).getStillPath()).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).into(player.binding.upNextBackdrop);

        // The title reads like EP3 : Name, built from the episode number and name.
        player.binding.upNextTitle.setText("EP" + ((SeasonDetail) item.getEpisodes().get(position)).getEpisodeNumber() + " :" + " " + ((SeasonDetail) item.getEpisodes().get(position)).getName());
        player.binding.upNextGenre.setVisibility(View.GONE);
        player.binding.upNextProgress.setVisibility(View.GONE);

        player.binding.upNextLayout.setVisibility(View.VISIBLE);
        player.binding.upNextOverlay.setVisibility(View.VISIBLE);
    }

}
