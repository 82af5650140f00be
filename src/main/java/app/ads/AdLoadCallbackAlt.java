/*
 * Handles a Google Mobile Ads interstitial load for one episode selection. It keeps the episode,
 * its position and the context so that playback can resume once the ad ends. On success the ad is
 * cached on the holder's adapter and shown. AdFullScreenCallbackAlt later clears that cache and
 * calls playEpisode with these stored values.
 */
package app.ads;

import android.content.Context;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import model.SeasonDetail;

/**
 * Same as AdLoadCallback, but owned by EpisodesAdapter.EpisodeViewHolder and paired with
 * AdFullScreenCallbackAlt.
 */
public class AdLoadCallbackAlt extends InterstitialAdLoadCallback {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final SeasonDetail episode;
    public final int position;
    public final Context context;


    public AdLoadCallbackAlt(EpisodesAdapter.EpisodeViewHolder ad_l, Context context, SeasonDetail seasonDetail, int i) {
        this.owner = ad_l;
        this.context = context;
        this.episode = seasonDetail;
        this.position = i;
    }



    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.owner.adapter.adMobInterstitial = interstitialAd;
        // The context has to be the player activity, otherwise this cast throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallbackAlt(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error
        this.owner.adapter.adMobInterstitial = null;
    }
}
