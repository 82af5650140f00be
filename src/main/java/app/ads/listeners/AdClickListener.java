/*
 * Click callback for ad interstitials whose behaviour depends on type: type 0 (detailsAdClick)
 * returns at once, and any other type (defaultAdClick, which the movie details page gives its
 * interstitial) reads AppUtils.adState into a local and returns.
 */
package app.ads.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import app.ads2.AppUtils;

public final class AdClickListener implements OnAdClicked {
    public static final AdClickListener detailsAdClick = new AdClickListener(0);
    public static final AdClickListener defaultAdClick = new AdClickListener(1);
    public final int type;

    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
        switch (this.type) {
            case 0:
                return;
            default:
                int adState = AppUtils.adState;
                return;
        }
    }

    public AdClickListener(int i) {
        this.type = i;
    }
}
