package app.ads3;

import com.lanbevel.ui.animes.AnimeDetailsActivity;

import adcallback.AdLoadCallback;
import aderror.AdError2;

/**
 * Ignores both load and error callbacks, and does not keep the activity argument.
 */
public class AnimeDetailsAdListener implements AdLoadCallback {

    public AnimeDetailsAdListener(AnimeDetailsActivity animeDetailsActivity) {
    }

    @Override
    public void onAdLoad(String rsid) {

    }

    @Override
    public void onError(String rsid, AdError2 error) {

    }
}
