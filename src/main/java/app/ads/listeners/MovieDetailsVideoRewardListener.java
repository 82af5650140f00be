/*
 * Moves on to playback on the movie details screen when a Vungle ad ends, whether or not it was
 * shown or finished. The three-argument onAdEnd is the only callback that acts. onError and the
 * other events return without a call, so an ad that fails with an error leaves playback unstarted.
 */
package app.ads.listeners;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * dg.PlayAdCallback reward listener for the movie details screen. openPlayer and media are fixed
 * when it is built.
 */
public class MovieDetailsVideoRewardListener implements PlayAdCallback {

    public final Media media;

    public final boolean openPlayer;

    public final MovieDetailsActivity activity;

    public MovieDetailsVideoRewardListener(MovieDetailsActivity activity, boolean openPlayer, Media media) {
        this.activity = activity;
        this.openPlayer = openPlayer;
        this.media = media;
    }

    @Override
    public void onAdStart(String ad) {

    }

    /**
     * The one-argument onAdEnd returns without acting, so only the three-argument form drives
     * playback.
     */
    @Override
    public void onAdEnd(String ad) {

    }

    @Override
    public void onAdEnd(String ad, boolean isShown, boolean isFinished) {
        // isShown and isFinished are not read, so a skipped or unfinished ad still leads to
        // playback. When openPlayer is true the stored media is resumed; when false it is started.
        if (openPlayer) {
            activity.resumePlayback(media);
        } else {
            activity.startPlayback(media);
        }
    }

    @Override
    public void onAdViewed(String ad) {

    }

    @Override
    public void onAdClick(String ad) {

    }

    @Override
    public void onAdLeftApplication(String ad) {

    }

    @Override
    public void onAdRewarded(String ad) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onError(String ad, VungleException e) {

    }
}
