/*
 * Shows a Facebook interstitial as soon as it loads and, once the viewer dismisses it, plays the
 * stored season episode through the view holder's playEpisode. Errors, clicks and impressions are
 * ignored, so after a failed load this listener never plays the episode.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.SeasonDetail;

public class FacebookInterstitialListener implements InterstitialAdListener
{

    public final EpisodesAdapter.EpisodeViewHolder listener;

    public final int index;

    public final SeasonDetail item;

    public final Context context;

    public final InterstitialAd ad;


    public FacebookInterstitialListener(EpisodesAdapter.EpisodeViewHolder listener, InterstitialAd ad,
                                        SeasonDetail item, int index, Context context)
    {
        this.listener = listener;
        this.ad = ad;
        this.item = item;
        this.index = index;
        this.context = context;
    }


    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }


    @Override
    public void onAdClicked(Ad ad)
    {

    }


    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        listener.playEpisode(item, index, context);
    }


    @Override
    public void onError(Ad ad, AdError error)
    {

    }


    @Override
    public void onAdLoaded(Ad ad)
    {
        // Uses the stored ad field rather than the callback parameter, which shadows it in this
        // method; the field is the instance this listener was built for.
        this.ad.show();
    }


    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
