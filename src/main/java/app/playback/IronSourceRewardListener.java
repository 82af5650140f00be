/*
 * IronSource rewarded-video listener that starts playback of the captured history entry when the
 * user is rewarded. Every other event is ignored, including opens, closes, availability changes
 * and show failures. Playback therefore depends on the reward callback alone.
 */
package app.playback;

import com.lanbevel.data.local.entity.History;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.playback.SourcePlayerController.SettingsDialogHandler;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final History history;
    public final SettingsDialogHandler owner;

    public IronSourceRewardListener(SettingsDialogHandler owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdOpened() {

    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdClosed() {

    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdStarted() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdEnded() {
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdRewarded(Placement placement) {
        this.owner.playHistory(this.history);
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
