/*
 * Counts down to the next movie and drives the player's up-next overlay. Each tick refreshes the
 * remaining seconds and fills the overlay with the media's rating, overview, backdrop, release
 * year, title and genre. When the countdown ends, onFinish checks the media's streams and premium
 * flag against the user's premium status and the server settings. It then plays the media, offers
 * ads to unlock it, or shows a premium or no-stream dialog. Dialogs are skipped while the activity
 * is finishing.
 */
package app.player;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import app.ads3.ActionClickListener;
import app.ads3.BackdropLoader;
import app.ads3.DialogWindowCopier;
import app.ads3.PlanClickListener;
import app.ads3.PrefUtils;
import app.ads3.WindowUtils;
import app.ads2.DialogHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import timber.log.Timber;
import app.storage.AppUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/**
 * Up Next Timer
 */
public class MediaUpNextTimer extends CountDownTimer {
    public final EasyPlexMainPlayer player;
    public final Media media;


    public MediaUpNextTimer(EasyPlexMainPlayer player, long millisInFuture, long countDownInterval, Media media) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.media = media;
    }

    /**
     * Called when the up next timer is finished; plays the next media or shows the matching dialog
     */
    @Override
    public void onFinish() {

        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // Branches are tried in order and the first match wins. Premium media with a premium
            // user stops the current stream and loads it. Free media with unlock-by-ads on and a
            // free user gets the unlock dialog. Free media with unlock-by-ads off plays. Premium
            // media for a free user matches none of the first four branches and ends in the
            // premium dialog.
            if (media.getPremium() == 1 && PrefUtils.getPremiumStatus(player.configSource) == 1) {
                player.exoPlayer.stop();
                player.loadMovie(media);
            } else if (player.apiProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && PrefUtils.getPremiumStatus(player.configSource) == 0) {
                Dialog dialog = new Dialog(player);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.watch_to_unlock);
                // Back presses and outside touches do not dismiss this dialog.
                dialog.setCancelable(false);
                // Layout parameters are built from the dialog's window and then set to wrap
                // content, before app.ads3.DialogHelper shows the dialog with them and the close
                // button.
                WindowManager.LayoutParams mLayoutParams = WindowUtils.createColoredParams(0, dialog.getWindow());
                DialogWindowCopier.copyAttributes(dialog, mLayoutParams);
                mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(player,dialog));
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlanClickListener(player, media, dialog));
                app.ads3.DialogHelper.showDialog(dialog, 1, dialog.findViewById(R.id.bt_close), mLayoutParams);

            } else if (player.apiProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                player.loadMovie(media);

            } else if (PrefUtils.getPremiumStatus(player.configSource) == 1 && media.getPremium() == 0) {
                player.loadMovie(media);
            } else if (!player.isFinishing()) {
                DialogHelper.showPremium(player);
            }
        } else if (!player.isFinishing()) {
            DialogHelper.showNoStream(player);

        }

    }

    /**
     * Show the Next Episode in Overlay Next Menu
     * with more information
     *
     * @param millisUntilFinished time left on the timer
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {

        // Integer division drops the fraction, so 9800 ms left shows as 9 s.
        player.binding.upNextTimerText.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        // The vote average is halved for the rating bar, so 7.0 gives 3.5.
        player.binding.upNextRating.setRating(media.getVoteAverage() / 2.0F);
        BackdropLoader.bindRating(media, player.binding.upNextRatingText);

        player.binding.upNextOverview.setText(media.getOverview());
        // Poster and backdrop both load the backdrop path, center-cropped and fully disk-cached,
        // with a placeholder until the image arrives.
        AppUtils.getGlideRequests(player.getApplicationContext()).asBitmap().loadString(media.getBackdropPath()).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(player.binding.upNextPoster);

        AppUtils.getGlideRequests(player.getApplicationContext()).asBitmap().loadString(media.getBackdropPath()).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(player.binding.upNextBackdrop);

        if (media.getReleaseDate() != null) {
            // A release date in yyyy-MM-dd form is reduced to its four-digit year. A parse failure
            // is only logged and leaves the subtitle as it was.
            SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
            try {
                Date date = currentDate.parse(media.getReleaseDate());
                player.binding.upNextSubtitle.setText(dateFormat.format(date));

            } catch (ParseException e) {
                Timber.d("%s", Arrays.toString(e.getStackTrace()));
            }

        } else {
            player.binding.upNextSubtitle.setText("");
        }

        player.binding.upNextTitle.setText(media.getTitle());
        // Each genre overwrites the text, so only the last genre stays shown. With an empty genre
        // list the previous text remains.
        for (Genre value : media.getGenres()) {
            player.binding.upNextGenre.setText(value.getName());
        }
        // The progress view is hidden and the overlay is shown on every tick, so the overlay
        // appears from the first tick on.
        player.binding.upNextProgress.setVisibility(View.GONE);

        player.binding.upNextLayout.setVisibility(View.VISIBLE);
        player.binding.upNextOverlay.setVisibility(View.VISIBLE);
    }

}
