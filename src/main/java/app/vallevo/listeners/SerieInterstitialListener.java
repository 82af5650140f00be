/*
 * Audience Network interstitial listener that shows its ad as soon as it loads, and resumes a
 * stored history entry once the user dismisses it.
 */
package app.vallevo.listeners;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SerieInterstitialListener implements InterstitialAdListener {
    public final ValleVoActivity activity;
    /**
     * The ad this listener is attached to, held so that onAdLoaded can show that same instance.
     */
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public SerieInterstitialListener(ValleVoActivity valleVoActivity, InterstitialAd ad, History history, Media media) {
        this.activity = valleVoActivity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown right away on load, with no delay or further check.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is the only path to playback; a load error calls nothing, so the history entry
        // is not resumed.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
