/*
 * Handles dismissal of an AdMob interstitial shown from a MediaAdapter row. It clears the
 * adapter's stored AdMob ad through the holder's outer reference, then has the holder load the
 * stream for the Media and play it.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanbevel.data.local.entity.Media;

import timber.log.Timber;

public class InterstitialDismissCallback extends FullScreenContentCallback
{

    public final MediaAdapter.MediaViewHolder holder;
    public final Media item;


    public InterstitialDismissCallback(MediaAdapter.MediaViewHolder holder, Media item)
    {
        this.holder = holder;
        this.item = item;
    }


    @Override
    public void onAdShowedFullScreenContent()
    {
        Timber.d("The ad was shown.");
    }


    @Override
    public void onAdDismissedFullScreenContent()
    {
        holder.outer.adMobAd = null;
        Timber.d("The ad was dismissed.");
        holder.loadStreamAndPlay(item);
    }
}
