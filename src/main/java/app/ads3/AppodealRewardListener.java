/*
 * Appodeal rewarded-video callbacks that act only when the video finishes. If the rewarded flag is
 * set, the owner plays the captured season at the captured position; otherwise the owner's handler
 * starts a download of it. Every other callback, including load failures, show failures and
 * closes, does nothing, so neither action runs unless the video finishes.
 */
package app.ads3;

import com.appodeal.ads.RewardedVideoCallbacks;

import model.SeasonDetail;

public class AppodealRewardListener implements RewardedVideoCallbacks {

    public final SeasonDetail ad;
    public final AdRewardHandler.AdRewardOwner owner;
    public final int position;
    /**
     * Captured at construction and never changed: true selects playback and false selects
     * download.
     */
    public final boolean rewarded;


    public AppodealRewardListener(AdRewardHandler.AdRewardOwner adRewardOwner, boolean z, SeasonDetail seasonDetail, int i) {
        this.owner = adRewardOwner;
        this.rewarded = z;
        this.ad = seasonDetail;
        this.position = i;


    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The amount and name passed by the SDK are not read; only the flag set at construction
        // decides the action.
        if (this.rewarded) {
            this.owner.playEpisode(this.ad, this.position);
        } else {
            AdRewardHandler.startDownload(this.owner.handler, this.ad, this.position);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
