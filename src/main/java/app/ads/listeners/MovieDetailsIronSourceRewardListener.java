/*
 * Starts or resumes playback of one media item on the movie details screen once IronSource grants
 * the reward, and ignores every other rewarded-video event. openPlayer, set at construction, picks
 * activity.resumePlayback when true and activity.startPlayback when false. Both receive the stored
 * media.
 */
package app.ads.listeners;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class MovieDetailsIronSourceRewardListener implements RewardedVideoListener {

    public final Media media;

    public final boolean openPlayer;

    public final MovieDetailsActivity activity;

    public MovieDetailsIronSourceRewardListener(MovieDetailsActivity activity, boolean openPlayer, Media media) {
        this.activity = activity;
        this.openPlayer = openPlayer;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Opening, closing, ending and show failure make no call, so a user who closes the video
        // before the reward gets no playback from this listener.
        if (openPlayer) {
            activity.resumePlayback(media);
        } else {
            activity.startPlayback(media);
        }
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    /**
     * A show failure is ignored here, so playback is not started and this object gives no signal
     * of the failure.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
