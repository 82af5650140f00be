package app.reward;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob full-screen callback that clears the presenter's loaded ad after it is used or fails.
 */
public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final
    SearchPresenter.SearchResultsController owner;

    public AdMobFullScreenCallback(SearchPresenter.SearchResultsController resultsController) {
        this.owner = resultsController;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Once cleared, the next click shows the "not ready" toast until an ad is loaded again.
        this.owner.presenter.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SearchPresenter.SearchResultsController resultsController = this.owner;
        resultsController.presenter.rewardedAd = null;
        // The ad is cleared before control returns to the controller.
        resultsController.onDismissed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
