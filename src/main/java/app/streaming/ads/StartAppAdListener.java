/*
 * Ad event listener that displays the activity's startAppAd as soon as an ad is received, and
 * ignores load failures.
 */
package app.streaming.ads;

import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

    public final StreamingetailsActivity activity;

    public StartAppAdListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Shows the activity's own ad object, not the ad passed to this callback.
        activity.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {

    }
}
