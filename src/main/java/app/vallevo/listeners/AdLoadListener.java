/*
 * Vungle load callback whose constructor, onAdLoad and onError all have empty bodies, so a load
 * result changes nothing.
 */
package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.ValleVoActivity;

public class AdLoadListener implements com.vungle.warren.LoadAdCallback {
    public AdLoadListener(ValleVoActivity listener) {

    }

    @Override
    public void onAdLoad(String ad) {

    }

    @Override
    public void onError(String ad, com.vungle.warren.error.VungleException error) {

    }
}
