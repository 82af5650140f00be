/*
 * Vungle play callback that starts playback of the stored history entry when the ad ends. Only the
 * three-argument onAdEnd acts, and every other callback is empty.
 */
package app.playback;

import com.lanbevel.data.local.entity.History;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import app.playback.SourcePlayerController.SettingsDialogHandler;

public class AdEndListener implements PlayAdCallback {
    public final History history;
    public final SettingsDialogHandler owner;

    public AdEndListener(SettingsDialogHandler settingsDialogHandler, History history) {
        this.owner = settingsDialogHandler;
        this.history = history;
    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean rewarded, boolean clicked) {
        // Playback begins whether or not the ad was rewarded or clicked, since both flags are
        // ignored.
        this.owner.playHistory(this.history);
    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException adError2) {

    }

    @Override
    public void creativeId(String creativeId) {

    }
}
