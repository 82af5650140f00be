/*
 * Receives AppLovin MAX banner events for the movie details screen and ignores every one, load
 * failures included. The activity given to the constructor is not kept, so nothing in this class
 * can change the screen or the banner's visibility.
 */
package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

public class MovieDetailsMaxBannerListener implements MaxAdViewAdListener {

    public MovieDetailsMaxBannerListener(MovieDetailsActivity activity) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * A failed load leaves the banner as it was.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
