package app.ads;

import app.adcallbacks.AdLoadCallback;
import app.aderrors.AdError2;

/**
 * The holder passed in is not kept; both callbacks do nothing.
 */
public class AdLoadListener2 implements AdLoadCallback {
    public AdLoadListener2(EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, AdError2 error) {

    }
}
