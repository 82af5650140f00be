package app.ads.listeners;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Listener for dg.PlayAdCallback on the movie details screen. Every callback, onError included,
 * returns without acting, so no ad event changes the screen.
 */
public class MovieDetailsVideoEventListener implements PlayAdCallback {

    public MovieDetailsVideoEventListener(MovieDetailsActivity activity) {

    }

    @Override
    public void onAdStart(String ad) {

    }

    @Override
    public void onAdEnd(String ad) {

    }

    @Override
    public void onAdEnd(String ad, boolean isShown, boolean isFinished) {

    }

    @Override
    public void onAdViewed(String ad) {

    }

    @Override
    public void onAdClick(String ad) {

    }

    @Override
    public void onAdLeftApplication(String ad) {

    }

    @Override
    public void onAdRewarded(String ad) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onError(String ad, VungleException e) {

    }
}
