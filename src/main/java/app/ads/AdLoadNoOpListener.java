package app.ads;

import adcallbacks.AdLoadCallback;
import aderrors.AdError2;

/**
 * Load callback that ignores both success and error. The holder argument is not kept.
 */
public class AdLoadNoOpListener implements AdLoadCallback {
    public AdLoadNoOpListener(MediaAdapter.MediaViewHolder holder) {}
    @Override public void onAdLoad(String placement) {}
    @Override public void onError(String placement, AdError2 error) {}
}
