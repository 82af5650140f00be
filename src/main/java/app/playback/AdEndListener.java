package app.playback;

import com.lanbevel.data.local.entity.History;

import adcallbacks.AdEventListener2;
import aderrors.AdError2;
import app.playback.SourcePlayerController.SettingsDialogHandler;

/**
 * Starts playback only from the three-argument onAdEnd. The single-argument onAdEnd and
 * onAdRewarded do nothing.
 */
public class AdEndListener implements AdEventListener2 {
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
        // Playback starts whether or not the ad reports a reward or a click.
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
    public void onError(String placementId, AdError2 adError2) {

    }

    @Override
    public void creativeId(String creativeId) {

    }
}
