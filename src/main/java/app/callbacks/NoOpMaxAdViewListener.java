/*
 * Satisfies the AppLovin MAX ad-view listener with empty methods, so loads, displays, clicks,
 * expansions and failures of that ad view have no effect. The constructor ignores the activity it
 * receives, and the class holds no state.
 */
package app.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lanbevel.ui.base.BaseActivity;

public class NoOpMaxAdViewListener implements MaxAdViewAdListener {
    public NoOpMaxAdViewListener(BaseActivity baseActivity) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }
}
