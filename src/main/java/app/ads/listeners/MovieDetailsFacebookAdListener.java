/*
 * Accepts Facebook Audience Network ad events for the movie details screen and acts on none of
 * them. The activity passed to the constructor is not stored, so no event can reach the screen.
 */
package app.ads.listeners;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class MovieDetailsFacebookAdListener implements AdListener {

    public MovieDetailsFacebookAdListener(MovieDetailsActivity activity) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
