/*
 * Keeps the activity's rewardedAd field in step with the latest load. A loaded RewardedAd is
 * stored there. A failed load sets the field to null, so no earlier ad stays in it.
 */
package app.ads3;

import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class RewardedAdLoader extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdLoader(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.rewardedAd = null;
        Objects.requireNonNull(activity);
    }

    @Override
    public void onAdLoaded(Object value) {
        final RewardedAd rewardedAd = (RewardedAd) value;
        Objects.requireNonNull(activity);
        activity.rewardedAd = rewardedAd;
    }
}
