// Stand-in for Unity Ads' banner BannerView: a plain strip of the banner's height that names the network; loading reports success to its listener.
package com.unity3d.services.banners;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BannerView extends RelativeLayout {
    private IListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        TextView label = new TextView(activity);
        label.setText("Unity banner");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF2E5E8C);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(size.getHeight() * activity.getResources().getDisplayMetrics().density)));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Unity Ads' load requests a banner over the network and may call onBannerFailedToLoad; this
     * stub always calls onBannerLoaded, one main-thread post later.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBannerLoaded(BannerView.this);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
