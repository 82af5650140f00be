package app.ads.listeners;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class MovieDetailsFullScreenCallback extends FullScreenContentCallback {

    public final MovieDetailsActivity activity;

    public MovieDetailsFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // activity.rewardedAd is cleared before activity.loadRewardedAd runs.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show also clears activity.rewardedAd but, unlike dismissal, does not call activity.loadRewardedAd.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
