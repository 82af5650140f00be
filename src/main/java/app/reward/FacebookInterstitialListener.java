/*
 * Listens to a Facebook Audience Network interstitial created by AdChoiceClickListener. It keeps a
 * reference to that ad so it can show it as soon as it loads. The media action runs when the user
 * dismisses the interstitial. Error, click, impression and display events do nothing.
 */
package app.reward;

import com.lanbevel.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Objects;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;
    public final
    InterstitialAd ad;
    public final
    String type;
    public final
    Media media;

    public FacebookInterstitialListener(SearchResultsAdapter.MediaPlayHandler resultsController, InterstitialAd interstitialAd, String str, Media media) {
        this.owner = resultsController;
        this.ad = interstitialAd;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SearchResultsAdapter.MediaPlayHandler resultsController = this.owner;
        String str = this.type;
        Media media = this.media;
        // A null type throws NullPointerException here, before the string switch. An unknown code
        // reaches the default case and returns without an action.
        Objects.requireNonNull(str);
        switch (str) {
            case "0":
                resultsController.downloadMedia(media);
                return;
            case "1":
                resultsController.playMedia(media);
                return;
            case "2":
                resultsController.openMedia(media);
                return;
            case "streaming":
                resultsController.streamMedia(media);
                return;
            default:
                return;
        }
    }
}
