package app.ads.listeners;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import dg.AdLoadCallback;
import fg.AdError2;

/**
 * Listener for dg.AdLoadCallback. Both a successful load and onError return without acting.
 */
public class MovieDetailsAdLoadListener implements AdLoadCallback {

    public MovieDetailsAdLoadListener(MovieDetailsActivity activity) {

    }

    @Override
    public void onAdLoad(String sdkName) {

    }

    @Override
    public void onError(String sdkName, AdError2 e) {

    }
}
