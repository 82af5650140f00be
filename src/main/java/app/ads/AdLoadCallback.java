/*
 * Receives the result of a Google Mobile Ads interstitial load for one episode tap. A loaded ad is
 * cached on the holder's adapter and shown over the context. It is then given an
 * AdFullScreenCallback, which later plays the stored episode. A failed load only clears the cache.
 */
package app.ads;

import android.content.Context;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import model.SeasonDetail;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final SeasonDetail episode;
    public final int position;
    public final Context context;


    public AdLoadCallback(EpisodesAdapter.EpisodeViewHolder ad_l, Context context, SeasonDetail seasonDetail, int i) {
        this.owner = ad_l;
        this.context = context;
        this.episode = seasonDetail;
        this.position = i;
    }



    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.owner.adapter.adMobInterstitial = interstitialAd;
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }

    /**
     * No playback follows a failed load, so the episode does not start from this callback.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error
        this.owner.adapter.adMobInterstitial = null;
    }
}
