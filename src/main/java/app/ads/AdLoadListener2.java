/*
 * Receives load results from the ad SDK and takes no action on either a loaded ad or an error.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadListener2 implements LoadAdCallback {
    public AdLoadListener2(EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException error) {

    }
}
