/*
 * Appodeal banner callbacks for the streaming details screen. The banner view is revealed only
 * when a banner loads, and failure, show, click and expiry events are ignored.
 */
package app.streaming.ads;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

public class AppodealBannerListener implements BannerCallbacks {
    public final StreamingetailsActivity activity;

    public AppodealBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        // This reaches into the activity's binding, so the listener only works once the activity's
        // layout is bound.
        activity.binding.appodealBannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {

    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {

    }
}
