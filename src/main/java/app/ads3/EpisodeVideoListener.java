/*
 * Vungle play callback built with the anime details activity, which the constructor does not keep.
 * Every callback, including both onAdEnd overloads, onAdRewarded and onError, returns without
 * doing anything.
 */
package app.ads3;

import com.lanbevel.ui.animes.AnimeDetailsActivity;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class EpisodeVideoListener implements PlayAdCallback {


    public EpisodeVideoListener(AnimeDetailsActivity animeDetailsActivity) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdClick(String rsid) {

    }

    @Override
    public void onAdEnd(String rsid) {

    }

    /**
     * Both flags are ignored here, just as every argument is in the other callbacks.
     */
    @Override
    public void onAdEnd(String rsid, boolean completed, boolean skipped) {

    }

    @Override
    public void onAdLeftApplication(String rsid) {

    }

    @Override
    public void onAdRewarded(String rsid) {

    }

    @Override
    public void onAdStart(String rsid) {

    }

    @Override
    public void onAdViewed(String rsid) {

    }

    @Override
    public void onError(String rsid, VungleException error) {

    }
}
