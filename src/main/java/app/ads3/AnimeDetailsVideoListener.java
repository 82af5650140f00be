/*
 * Vungle play callback for the anime details screen. The constructor keeps no reference to the
 * activity. Every callback, including both onAdEnd overloads, onAdRewarded and onError, returns
 * without doing anything.
 */
package app.ads3;

import com.lanbevel.ui.animes.AnimeDetailsActivity;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class AnimeDetailsVideoListener implements PlayAdCallback {

    public AnimeDetailsVideoListener(AnimeDetailsActivity animeDetailsActivity) {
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
     * This overload also ignores its completed and skipped flags.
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
