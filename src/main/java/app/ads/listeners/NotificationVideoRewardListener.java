package app.ads.listeners;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * dg.PlayAdCallback reward listener for MovieNotificationLaunchActivity. It carries the media to
 * pass on.
 */
public class NotificationVideoRewardListener implements PlayAdCallback {

    public final Media media;

    public final MovieNotificationLaunchActivity activity;

    public NotificationVideoRewardListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdStart(String ad) {

    }

    @Override
    public void onAdEnd(String ad) {

    }

    /**
     * Calls activity.startPlayback whatever isShown and isFinished hold, so an unfinished ad still goes on.
     * onError returns without acting.
     */
    @Override
    public void onAdEnd(String ad, boolean isShown, boolean isFinished) {
        activity.startPlayback(media);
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
