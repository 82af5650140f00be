package app.ads.listeners;

import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the result of a Google rewarded ad load in activity.rewardedAd.
 */
public class NotificationRewardedLoadCallback extends RewardedAdLoadCallback {

    public final MovieNotificationLaunchActivity activity;

    public NotificationRewardedLoadCallback(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // A failed load clears activity.rewardedAd, so an ad from an earlier load is not kept.
        activity.rewardedAd = null;
    }
}
