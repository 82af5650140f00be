/*
 * Load callback for video ads that ignores both loads and errors; the player argument is not kept.
 */
package app.player;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

public class NoOpAdListener implements com.vungle.warren.LoadAdCallback {
    public NoOpAdListener(EasyPlexMainPlayer player) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, com.vungle.warren.error.VungleException adError2) {

    }
}
