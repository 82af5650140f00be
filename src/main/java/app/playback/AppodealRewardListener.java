/*
 * Appodeal rewarded-video callbacks that start playback of the captured history entry when a
 * rewarded video finishes. All other callbacks, including load and show failures, do nothing.
 */
package app.playback;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.local.entity.History;

import app.playback.SourcePlayerController.SettingsDialogHandler;

public class AppodealRewardListener implements RewardedVideoCallbacks {

    public final History history;
    public final SettingsDialogHandler owner;

    public AppodealRewardListener(SettingsDialogHandler owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
         // The reward amount and name are ignored, so finishing the video alone unlocks playback.
         this.owner.playHistory(this.history);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }
}
