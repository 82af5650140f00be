/*
 * Starts or resumes playback of one media item once an Appodeal rewarded video finishes, and
 * ignores every other rewarded-video event. The activity, media and openPlayer flag are set at
 * construction and never change, so each play needs a new listener.
 */
package app.ads.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

public class MovieDetailsAppodealRewardListener implements RewardedVideoCallbacks {

    public final Media media;

    /**
     * When true, the media goes to activity.resumePlayback; when false, it goes to
     * activity.startPlayback.
     */
    public final boolean openPlayer;

    public final MovieDetailsActivity activity;

    public MovieDetailsAppodealRewardListener(MovieDetailsActivity activity, boolean openPlayer, Media media) {
        this.activity = activity;
        this.openPlayer = openPlayer;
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

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Closing, expiry and show failure make no call, so playback goes on only after a finished
        // video.
        if (openPlayer) {
            activity.resumePlayback(media);
        } else {
            activity.startPlayback(media);
        }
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
