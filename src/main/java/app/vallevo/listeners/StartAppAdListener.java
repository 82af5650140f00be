/*
 * StartApp ad listener for the presenter reached through owner: a received ad is shown through the
 * presenter's startAppAd, and a failed one shows the ads-failed dialog with the presenter's
 * context.
 */
package app.vallevo.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ads2.DialogHelper;

public class StartAppAdListener implements AdEventListener {
    public final ValleVoPresenter.EpisodeAdRewardOwner owner;

    public StartAppAdListener(ValleVoPresenter.EpisodeAdRewardOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        this.owner.presenter.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showAdsFailed(this.owner.presenter.context);
    }
}
