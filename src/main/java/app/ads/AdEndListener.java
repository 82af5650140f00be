/*
 * Starts episode playback once an ad finishes. The three-argument onAdEnd calls playEpisode on the
 * stored view holder with the stored season detail, placement and context. Every other callback of
 * the interface is left empty.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import model.SeasonDetail;

public class AdEndListener implements PlayAdCallback {
    public final int placement;
    public final SeasonDetail adUnit;
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final Context context;

    public AdEndListener(EpisodesAdapter.EpisodeViewHolder listener, SeasonDetail adUnit, int placement, Context context) {
        this.listener = listener;
        this.adUnit = adUnit;
        this.placement = placement;
        this.context = context;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean started) {
        listener.playEpisode(adUnit, placement ,context);
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onError(String s, VungleException error) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }
}
