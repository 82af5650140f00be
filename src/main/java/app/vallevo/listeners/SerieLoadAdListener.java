/*
 * Vungle load callback for the ValleVo screen; it discards the activity passed in and ignores both
 * a successful load and an error.
 */
package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class SerieLoadAdListener implements LoadAdCallback {
    public SerieLoadAdListener(ValleVoActivity valleVoActivity) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException VungleException) {
    }
}
