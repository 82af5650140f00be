package app.ads3;

import com.lanbevel.ui.animes.AnimeDetailsActivity;

import adcallback.AdEventListener2;
import aderror.AdError2;

/**
 * Every ad event, including end, reward and error, is ignored. The activity argument is not kept.
 */
public class AnimeDetailsVideoListener implements AdEventListener2 {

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
    public void onError(String rsid, AdError2 error) {

    }
}
