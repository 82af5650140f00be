package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.ValleVoActivity;
import adcallbacks.AdLoadCallback;
import aderrors.AdError2;

/**
 * Both load success and errors are ignored, and the activity argument is not stored.
 */
public class SerieLoadAdListener implements AdLoadCallback {
    public SerieLoadAdListener(ValleVoActivity valleVoActivity) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, AdError2 AdError2) {
    }
}
