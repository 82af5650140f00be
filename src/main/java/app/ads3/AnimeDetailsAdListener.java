/*
 * Vungle load callback for the anime details screen. The constructor keeps no reference to the
 * activity, and onAdLoad and onError both do nothing.
 */
package app.ads3;

import com.lanbevel.ui.animes.AnimeDetailsActivity;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AnimeDetailsAdListener implements LoadAdCallback {

    public AnimeDetailsAdListener(AnimeDetailsActivity animeDetailsActivity) {
    }

    @Override
    public void onAdLoad(String rsid) {

    }

    @Override
    public void onError(String rsid, VungleException error) {

    }
}
