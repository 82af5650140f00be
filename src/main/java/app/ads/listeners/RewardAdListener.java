/*
 * Reward callback for the notification-launched movie screen, shared by two ad libraries: an AdMob
 * earned reward and a StartApp completed video both start playback of the same stored Media.
 * Nothing else happens on either path.
 */
package app.ads.listeners;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class RewardAdListener implements VideoListener, OnUserEarnedRewardListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Playback starts only after the reward is granted, not when the ad opens.
        this.activity.startPlayback(this.media);
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public void onVideoCompleted() {
        // A completed video counts as earning the reward.
        this.activity.startPlayback(this.media);
    }

    /**
     * The third argument is ignored.
     */
    public RewardAdListener(MovieNotificationLaunchActivity activity, Media media, int unused) {
        this.activity = activity;
        this.media = media;
    }
}
