package app.vallevo.listeners;

import adcallbacks.AdLoadCallback;
import aderrors.AdError2;

/**
 * Both load outcomes are ignored, and the holder argument is not kept.
 */
public class AdLoadErrorListener implements AdLoadCallback {
    public AdLoadErrorListener(AdManager.AdManagerHolder holder) {
    }

    @Override
    public void onAdLoad(String s) {
	}

    @Override
    public void onError(String s, AdError2 AdError2) {
	}
}
