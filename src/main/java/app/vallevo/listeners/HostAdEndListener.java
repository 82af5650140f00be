/*
 * Vungle play callback that opens one season item at a given position when an ad ends. It either
 * plays the item directly through the reward owner or routes it through the presenter's
 * openEpisode. The route, the item and the position are all fixed at construction.
 */
package app.vallevo.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import model.SeasonDetail;

public class HostAdEndListener implements PlayAdCallback {
    public final ValleVoPresenter.EpisodeAdRewardOwner host;
    /**
     * True sends playback straight to the owner's playEpisode; false routes it through
     * ValleVoPresenter.openEpisode with the owner's presenter.
     */
    public final boolean direct;
    public final SeasonDetail item;
    public final int position;

    public HostAdEndListener(ValleVoPresenter.EpisodeAdRewardOwner adManager,
                             boolean isStart, SeasonDetail season, int pos) {
        this.host = adManager;
        this.direct = isStart;
        this.item = season;
        this.position = pos;
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b2) {

        // Only the three-argument onAdEnd starts playback. The one-argument overload and onError
        // are empty, so a failed ad never opens the item.
        if (this.direct){
            this.host.playEpisode(item, position);
        } else {
            ValleVoPresenter.openEpisode(this.host.presenter, item, position);
        }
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
    public void onAdViewed(String s) {
    }

    @Override
    public void onAdLeftApplication(String s) {
    }

    @Override
    public void onAdRewarded(String s) {
    }

    @Override
    public void onError(String s, VungleException VungleException) {
    }
}
