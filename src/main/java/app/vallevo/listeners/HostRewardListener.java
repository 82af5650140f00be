/*
 * IronSource rewarded-video listener that opens one season item at a fixed position once the user
 * is rewarded. It either plays the item directly on the reward owner or routes it through the
 * presenter.
 */
package app.vallevo.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import model.SeasonDetail;

public class HostRewardListener implements RewardedVideoListener {
    public final ValleVoPresenter.EpisodeAdRewardOwner host;
    /**
     * Fixed at construction: true plays at once, and false goes through
     * ValleVoPresenter.openEpisode with the owner's presenter.
     */
    public final boolean direct;
    public final SeasonDetail item;
    public final int position;

    public HostRewardListener(ValleVoPresenter.EpisodeAdRewardOwner adManager,
                              boolean isStart, SeasonDetail season, int pos) {
        this.host = adManager;
        this.direct = isStart;
        this.item = season;
        this.position = pos;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(final boolean available) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(final Placement placement) {
        // Playback depends on the reward event rather than onRewardedVideoAdEnded or
        // onRewardedVideoAdClosed, so an ad closed before the reward opens nothing; the placement
        // argument is ignored.
        if (this.direct){
            this.host.playEpisode(item, position);
        } else {
            ValleVoPresenter.openEpisode(this.host.presenter, item, position);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(final IronSourceError error) {

    }

    @Override
    public void onRewardedVideoAdClicked(final Placement placement) {

    }
}
