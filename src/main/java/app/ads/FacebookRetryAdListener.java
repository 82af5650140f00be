/*
 * Follows the same flow as FacebookInterstitialListener. The stored interstitial is shown on load,
 * and dismissal calls playEpisode on the view holder; errors and impressions are ignored.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.SeasonDetail;

public class FacebookRetryAdListener implements InterstitialAdListener
{

    public final EpisodesAdapter.EpisodeViewHolder listener;

    /**
     * Passed to playEpisode in the slot that FacebookInterstitialListener fills with its index.
     */
    public final int attempt;

    public final SeasonDetail item;

    public final Context context;

    public final InterstitialAd ad;


    public FacebookRetryAdListener(EpisodesAdapter.EpisodeViewHolder listener, InterstitialAd ad,
                                   SeasonDetail item, int attempt, Context context)
    {
        this.listener = listener;
        this.ad = ad;
        this.item = item;
        this.attempt = attempt;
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
        listener.playEpisode(item, attempt, context);
    }


    @Override
    public void onError(Ad ad, AdError error)
    {

    }


    @Override
    public void onAdLoaded(Ad ad)
    {
        // Shows the field ad, not the parameter of the same name that shadows it here.
        this.ad.show();
    }


    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
