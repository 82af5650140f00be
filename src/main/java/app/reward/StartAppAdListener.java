package app.reward;

import app.ads2.DialogHelper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Load listener for the StartApp rewarded video requested in AdChoiceClickListener.
 */
public class StartAppAdListener implements AdEventListener {
    public final
    SearchPresenter.SearchResultsController owner;

    public StartAppAdListener(SearchPresenter.SearchResultsController resultsController) {
        this.owner = resultsController;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // A load failure shows an error dialog and never runs the media action.
        DialogHelper.showAdLoadError(this.owner.presenter.context);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        this.owner.presenter.startAppAd.showAd();
    }
}
