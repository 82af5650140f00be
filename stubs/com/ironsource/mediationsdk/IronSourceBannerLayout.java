// Stand-in for ironSource's IronSourceBannerLayout: a view that keeps its banner listener; a created banner is a plain strip of its size's height that names the network.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener bannerListener;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public IronSourceBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    IronSourceBannerLayout(Context context, ISBannerSize size) {
        super(context);
        // Shows a fixed label strip instead of ad content. Its height is the size in dp times the
        // screen density, so 50 dp at density 2.0 gives 100 px.
        TextView label = new TextView(context);
        label.setText("ironSource banner");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF7A4A1E);
        addView(label, LayoutParams.MATCH_PARENT, Math.round(size.getHeight() * context.getResources().getDisplayMetrics().density));
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    public void removeBannerListener() {
        this.bannerListener = null;
    }

    BannerListener getBannerListener() {
        return bannerListener;
    }
}
