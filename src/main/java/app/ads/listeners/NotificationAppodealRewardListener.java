/*
 * Starts playback of one media item on the notification launch screen when an Appodeal rewarded
 * video finishes. Unlike the movie details listener it has no openPlayer flag, so every finish
 * goes to activity.startPlayback. Other events, failures included, return without acting, so a
 * video that fails to load or show makes no call.
 */
package app.ads.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationAppodealRewardListener implements RewardedVideoCallbacks {

    public final Media media;

    public final MovieNotificationLaunchActivity activity;

    public NotificationAppodealRewardListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    /**
     * A show failure makes no call here, so this listener does not move the activity to playback.
     */
    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * Calls activity.startPlayback whatever amount and name hold. onRewardedVideoClosed returns without
     * acting, so closing before the end makes no call.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
