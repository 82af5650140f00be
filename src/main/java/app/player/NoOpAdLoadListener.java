/*
 * A Vungle load callback that ignores both load success and errors; the player passed to its
 * constructor is not kept.
 */
package app.player;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.LoadAdCallback;

public class NoOpAdLoadListener implements LoadAdCallback {
    public NoOpAdLoadListener(EasyPlexMainPlayer player) {

    }


    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException adError) {

    }
}
