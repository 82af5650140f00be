/*
 * Shows a Facebook interstitial as soon as it loads and continues to the episode stream when the
 * user dismisses it. The ad is passed in at construction so onAdLoaded can call show on it. Errors
 * are ignored, so loadEpisodeStream runs only after a dismissal.
 */
package app.vallevo.listeners;

import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class EpisodeInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;

    public EpisodeInterstitialListener(EpisodeDetailsActivity episodeDetails, InterstitialAd interstitialAd, LatestEpisodes latestEpisodes) {
        activity = episodeDetails;
        ad = interstitialAd;
        episodes = latestEpisodes;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad2) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad2) {
        activity.loadEpisodeStream(episodes);

    }

    @Override
    public void onError(Ad ad2, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad2) {
        // Shows the stored ad, not the argument; the two are expected to be the same object.
        ad.show();

    }

    @Override
    public void onAdClicked(Ad ad2) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
