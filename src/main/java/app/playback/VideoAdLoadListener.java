/*
 * Vungle load callback whose handlers all do nothing. The handler argument is not kept, so load
 * results and errors reach no other code.
 */
package app.playback;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;
import app.playback.SourcePlayerController.SettingsDialogHandler;

public class VideoAdLoadListener implements LoadAdCallback {
    public VideoAdLoadListener(SettingsDialogHandler settingsDialogHandler) {
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException adError2) {
    }
}
