package app.ads.listeners;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Listener for dg.LoadAdCallback. Both a successful load and onError return without acting.
 */
public class MovieDetailsAdLoadListener implements LoadAdCallback {

    public MovieDetailsAdLoadListener(MovieDetailsActivity activity) {

    }

    @Override
    public void onAdLoad(String sdkName) {

    }

    @Override
    public void onError(String sdkName, VungleException e) {

    }
}
