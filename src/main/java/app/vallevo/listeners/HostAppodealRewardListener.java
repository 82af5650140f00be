/*
 * Appodeal rewarded-video callbacks that open one season item at a fixed position once the video
 * finishes. They use the same direct-or-presenter choice as HostRewardListener and
 * RewardedAdHostListener.
 */
package app.vallevo.listeners;

import model.SeasonDetail;

public class HostAppodealRewardListener implements com.appodeal.ads.RewardedVideoCallbacks {
    public final ValleVoPresenter.EpisodeAdRewardOwner host;
    public final boolean direct;
    public final SeasonDetail item;
    public final int position;

    public HostAppodealRewardListener(ValleVoPresenter.EpisodeAdRewardOwner adManager,
                                      boolean isStart, SeasonDetail season, int pos) {
        this.host = adManager;
        this.direct = isStart;
        this.item = season;
        this.position = pos;
    }

    @Override
    public void onRewardedVideoLoaded(final boolean b) {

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
    public void onRewardedVideoFinished(final double v, final String s) {
        // onRewardedVideoFinished is the only hook that acts, and it ignores its v and s
        // arguments. Closing the video early or a show failure starts no playback.
        if (this.direct){
            this.host.playEpisode(item, position);
        } else {
            ValleVoPresenter.openEpisode(this.host.presenter, item, position);
        }
    }

    @Override
    public void onRewardedVideoClosed(final boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
