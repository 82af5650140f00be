// Stand-in for Appnext's BaseBannerView: a plain empty view that keeps its placement and size; loading shows nothing.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    private String placementId;
    private BannerSize bannerSize;

    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    /**
     * Empty here, so nothing is fetched or shown, unlike Appnext's banner, which loads an ad.
     */
    public void loadAd(BannerAdRequest request) {
    }
}
