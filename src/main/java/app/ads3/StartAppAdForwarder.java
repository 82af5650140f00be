package app.ads3;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ads2.DialogHelper;

/**
 * Shows the loaded StartApp ad as soon as it arrives. If no ad arrives, it shows a failure dialog
 * on the owner's activity instead.
 */
public class StartAppAdForwarder implements AdEventListener {
    public final AdRewardHandler.AdRewardOwner owner;

    public StartAppAdForwarder(AdRewardHandler.AdRewardOwner adRewardOwner) {
        this.owner = adRewardOwner;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showAdsFailed(this.owner.handler.activity);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        this.owner.handler.startAppAd.showAd();
    }
}
