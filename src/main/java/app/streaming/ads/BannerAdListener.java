/*
 * Banner listener that reveals the activity's banner layout once an ad loads and detaches itself
 * from that layout when a click leaves the app. Load failures leave the visibility unchanged.
 */
package app.streaming.ads;

import android.view.View;

import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class BannerAdListener implements BannerListener {

    public final StreamingetailsActivity activity;

    public BannerAdListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {
        // Unregisters this listener from the layout, so it receives no further banner events after
        // the user leaves the app.
        activity.ironSourceBannerLayout.removeBannerListener();
    }
}
