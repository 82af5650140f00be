/*
 * Shows a StartApp ad as soon as one is received, or shows a failure dialog through the
 * application context when none is.
 */
package app.ads.listeners;

import app.ads2.DialogHelper;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

    public final MovieDetailsActivity activity;

    public StartAppAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0) {
        DialogHelper.showAdsFailed(activity.getApplicationContext());
    }

    @Override
    public void onReceiveAd(Ad arg0) {
        // Shows the activity's stored startAppAd rather than the argument, so that field must hold
        // the ad being loaded.
        activity.startAppAd.showAd();
    }
}
