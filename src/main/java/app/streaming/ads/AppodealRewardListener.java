/*
 * Rewarded-video callbacks that start streaming the captured media only after the video finishes.
 * Load, show, close, expiry and click events are ignored, so closing the video early leaves
 * playback unstarted.
 */
package app.streaming.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

public class AppodealRewardListener implements RewardedVideoCallbacks {

    public final StreamingetailsActivity activity;
    public final Media media;

    public AppodealRewardListener(StreamingetailsActivity activity, Media media) {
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
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    /**
     * Amount and currency are not read; finishing the video is the only trigger for
     * activity.startStream.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        activity.startStream(media);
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
