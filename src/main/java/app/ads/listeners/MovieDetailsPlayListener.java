/*
 * Decides on a play tap whether a movie starts, waits for a rewarded ad, or is refused. The
 * decision uses the movie's premium flag, the account's premium flag and the config's unlock
 * switch. A movie with a null or empty video list never reaches those checks.
 */
package app.ads.listeners;

import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import app.ads2.DialogHelper;

/**
 * The play button of a movie's page: a premium movie plays for premium accounts; with "watch ads
 * to unlock" a free account plays after the settings' rewarded network's ad; a free movie plays
 * for anyone.
 */
public final class MovieDetailsPlayListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public MovieDetailsPlayListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoStream(activity);
            return;
        }
        // Worked cases: a premium movie with a premium account plays. A free movie with a free
        // account and unlock on goes to the ad. Any other free movie plays. A premium movie with a
        // free account gets the premium dialog, even with unlock on.
        int premiumAccount = activity.authManager.getUserInfo().getPremium();
        if (media.getPremium() == 1 && premiumAccount == 1) {
            activity.startPlayback(media);
        } else if (activity.apiProvider.getConfig().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && premiumAccount == 0) {
            // The rewarded ad's listeners start playback once the reward is earned.
            activity.showRewardedAd(media);
        } else if (media.getPremium() == 0) {
            activity.startPlayback(media);
        } else {
            DialogHelper.showPremium(activity);
        }
    }
}
