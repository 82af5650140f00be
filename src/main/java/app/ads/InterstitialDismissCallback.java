package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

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
        Timber.d("The ad was shown.");
    }


    /**
     * A shown interstitial cannot be shown again, so it is cleared before the next ad is loaded
     * for the same item.
     */
    @Override
    public void onAdDismissedFullScreenContent()
    {
        holder.owner.owner.adMobInterstitial = null;
        Timber.d("The ad was dismissed.");
        holder.owner.loadNextAd(holder.item);
    }
}
