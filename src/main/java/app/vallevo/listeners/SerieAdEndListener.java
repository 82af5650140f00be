/*
 * Vungle play callback that resumes a history entry on the ValleVo screen when an ad ends, passing
 * the stored history and media to playFromHistory.
 */
package app.vallevo.listeners;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class SerieAdEndListener implements PlayAdCallback {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public SerieAdEndListener(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdEnd(String str, boolean z, boolean z2) {
        // Only the three-argument onAdEnd resumes playback, and its flags are ignored, so the
        // resume runs however the ad ended. onError does nothing, so an ad error leaves playback
        // unstarted.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void creativeId(String str) {
    }

    @Override
    public void onAdStart(String str) {
    }

    @Override
    public void onAdEnd(String str) {
    }

    @Override
    public void onAdClick(String str) {
    }

    @Override
    public void onAdViewed(String str) {
    }

    @Override
    public void onAdLeftApplication(String str) {
    }

    @Override
    public void onAdRewarded(String str) {
    }

    @Override
    public void onError(String str, VungleException VungleException) {
    }
}
