/*
 * Starts playback of the stored media on the notification launch screen when IronSource grants the
 * reward. The activity and media are set at construction, and there is no resume path, so each
 * reward calls activity.startPlayback. Availability changes, and the opening, start and end of the
 * video, return without acting.
 */
package app.ads.listeners;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class NotificationIronSourceRewardListener implements RewardedVideoListener {

    public final Media media;

    public final MovieNotificationLaunchActivity activity;

    public NotificationIronSourceRewardListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * Availability changes are ignored, so this listener does not track whether a rewarded video
     * is ready to show.
     */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    /**
     * Reaching the end of the video makes no call; only the reward callback does.
     */
    @Override
    public void onRewardedVideoAdEnded() {

    }

    /**
     * Only the reward callback calls activity.startPlayback with the stored media. Close, show failure and
     * click return without acting, so closing early makes no call.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
