package app.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import app.adunits.AdRequest2;

/**
 * Only the three-argument onAdEnd acts; every other callback is empty.
 */
public class AdEndListener implements PlayAdCallback {
    public final int placement;
    public final AdRequest2 adUnit;
    public final AdConfigurator.AdLoader2 listener;
    public final Context context;

    public AdEndListener(AdConfigurator.AdLoader2 listener, AdRequest2 adUnit, int placement, Context context) {
        this.listener = listener;
        this.adUnit = adUnit;
        this.placement = placement;
        this.context = context;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean started) {
        listener.handleAdEnd(adUnit, placement ,context);
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onError(String s, VungleException error) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }
}
