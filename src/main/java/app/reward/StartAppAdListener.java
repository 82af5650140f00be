/*
 * Load listener for the StartApp rewarded video requested by AdChoiceClickListener. The ad is
 * shown as soon as it is received, and a failed load shows the ads-failed dialog instead.
 */
package app.reward;

import app.ads2.DialogHelper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;

    public StartAppAdListener(SearchResultsAdapter.MediaPlayHandler resultsController) {
        this.owner = resultsController;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showAdsFailed(this.owner.adapter.context);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        this.owner.adapter.startAppAd.showAd();
    }
}
