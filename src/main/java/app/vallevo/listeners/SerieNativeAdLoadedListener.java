/*
 * Receives a loaded native ad and shows it only while the series activity is still alive. It
 * inflates the ad layout, binds the headline alone, registers the ad with the view and swaps the
 * view into the activity's placeholder.
 */
package app.vallevo.listeners;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanbevel.R;
import com.lanbevel.ui.vallevo.ValleVoActivity;

/** The AdMob native ad of a series page: shown in the page's ad placeholder once it has loaded. */
public final class SerieNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ValleVoActivity activity;

    /** The int argument is not stored. */
    public SerieNativeAdLoadedListener(ValleVoActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the page is gone is destroyed rather than shown.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // Inflated with no parent, because it is added to the placeholder by hand below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Only the headline asset is mapped to a view in this layout.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // The ad is set after its asset views are registered, so the view already knows which
        // child shows the headline.
        adView.setNativeAd(nativeAd);
        FrameLayout placeholder = (FrameLayout) activity.binding.nativeAdView;
        // Clearing first means a later ad replaces the earlier one instead of stacking beside it.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
