/*
 * Implements Vungle's load callback with empty methods, so loads and load errors have no effect;
 * the episode holder argument is not kept.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadListener implements LoadAdCallback {
    public AdLoadListener(EpisodesAdapter.EpisodeViewHolder interstitialAdHandler) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException adError2) {

    }
}
