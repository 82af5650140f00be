/*
 * Implements every callback of the AppLovin MAX ad-view listener interface with an empty body. An
 * ad view that reports to it can load, display, expand, collapse, be clicked or fail without any
 * of these events changing app state or triggering further calls.
 */
package app.streaming.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

public class StreamingAdListener implements MaxAdViewAdListener {
    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {


    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    public StreamingAdListener(StreamingetailsActivity activity) {
    }
}
