/*
 * IronSource rewarded-video listener that resumes a stored history entry, with its media, on the
 * ValleVo screen once the user is rewarded.
 */
package app.vallevo.listeners;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class SerieRewardListener implements RewardedVideoListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    public SerieRewardListener(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Only the reward event resumes playback: opening, closing or a show failure does nothing,
        // so closing before the reward leaves playback unstarted. The placement is ignored.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
