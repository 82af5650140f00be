/*
 * Full-screen callback for the AdMob rewarded ad shown by AdChoiceClickListener. It clears the
 * adapter's ad reference after the ad is dismissed or fails to show, so the null check there
 * reports no ad until another is loaded.
 */
package app.reward;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;

    public AdMobFullScreenCallback(SearchResultsAdapter.MediaPlayHandler resultsController) {
        this.owner = resultsController;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.adapter.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
        resultsController.adapter.rewardedAd = null;
        // Only dismissal notifies the handler; a failure to show just clears the reference.
        resultsController.onDismissed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
