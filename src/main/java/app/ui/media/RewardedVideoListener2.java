/*
 * Rewarded-video callback that loads content on the parent holder once the video is watched to the
 * end. What it loads depends on the source tag given at construction. Every other callback leaves
 * the UI unchanged, so a closed or failed video on its own starts nothing.
 */
package app.ui.media;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lanbevel.data.local.entity.Media;

import java.util.Objects;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final BaseTask.MediaAdapterHolder parent;
    /**
     * One of "streaming", "anime", "movie" or "serie"; it is checked only when the video finishes.
     */
    public final String source;
    public final Media media;

    public RewardedVideoListener2(BaseTask.MediaAdapterHolder mediaAdapterHolder, String str, Media media) {
        parent = mediaAdapterHolder;
        source = str;
        this.media = media;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClicked() {

    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks

    public void onRewardedVideoClosed(boolean z) {

    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks

    public void onRewardedVideoExpired() {

    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks

    public void onRewardedVideoFailedToLoad() {

    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks

    public void onRewardedVideoFinished(double d, String str) {
        String str2 = source;
        // A null tag throws NullPointerException here. An unknown tag, such as "show", reaches the
        // default branch and throws IllegalStateException.
        Objects.requireNonNull(str2);
        str2.hashCode();
        switch (str2) {
            case "streaming":
                parent.onLoadStream(media);
                return;
            case "anime":
                parent.onLoadAnime(media);
                return;
            case "movie":
                parent.onLoadMovie(media);
                return;
            case "serie":
                parent.onLoadSerie(media);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + source);
        }
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks

    public void onRewardedVideoLoaded(boolean z) {

    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks

    public void onRewardedVideoShowFailed() {

    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks

    public void onRewardedVideoShown() {

    }

}
