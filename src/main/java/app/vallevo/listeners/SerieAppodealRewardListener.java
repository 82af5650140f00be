/*
 * Appodeal rewarded-video callbacks that resume a stored history entry, with its media, on the
 * ValleVo screen once the video finishes.
 */
package app.vallevo.listeners;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

public class SerieAppodealRewardListener implements com.appodeal.ads.RewardedVideoCallbacks {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public SerieAppodealRewardListener(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public void onRewardedVideoFinished(double d2, String str) {
        // Finishing the video is the only trigger: a close, an expiry or a show failure resumes
        // nothing. The d2 and str arguments are ignored.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
