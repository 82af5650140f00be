/*
 * Rewarded-video listener that starts the captured media's stream only when the reward is granted.
 * Availability, open, close, start, end, click and show-failure events take no action, so a failed
 * or abandoned video never starts playback.
 */
package app.streaming.ads;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public IronSourceRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    /**
     * The placement argument is not consulted; any rewarded placement starts the same media that
     * was passed to the constructor.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        activity.startStream(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
