package app.playback;

import adcallbacks.AdLoadCallback;
import aderrors.AdError2;
import app.playback.SourcePlayerController.SettingsDialogHandler;

/**
 * Every callback is a no-op, and the constructor argument is not kept.
 */
public class VideoAdLoadListener implements AdLoadCallback {
    public VideoAdLoadListener(SettingsDialogHandler settingsDialogHandler) {
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, AdError2 adError2) {
    }
}
