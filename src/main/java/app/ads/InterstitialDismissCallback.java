package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger2;

public class InterstitialDismissCallback extends FullScreenContentCallback
{

    public final AdLoadHolder holder;


    public InterstitialDismissCallback(AdLoadHolder holder)
    {
        this.holder = holder;
    }


    @Override
    public void onAdShowedFullScreenContent()
    {
        Logger2.log("The ad was shown.");
    }


    /**
     * A shown interstitial cannot be shown again, so it is cleared before the next ad is loaded
     * for the same item.
     */
    @Override
    public void onAdDismissedFullScreenContent()
    {
        holder.owner.owner.adMobInterstitial = null;
        Logger2.log("The ad was dismissed.");
        holder.owner.loadNextAd(holder.item);
    }
}
