package app.player;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.aderror.AdError2;
import app.adsdk.AdLoadCallback;

/**
 * Ignores both load results and errors; the player argument is not kept.
 */
public class NoOpAdLoadListener implements AdLoadCallback {
    public NoOpAdLoadListener(EasyPlexMainPlayer player) {

    }


    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, AdError2 adError) {

    }
}
