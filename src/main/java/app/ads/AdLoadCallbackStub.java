package app.ads;

import app.ads.MediaAdapter.MediaViewHolder;
import app.adsdk.AdLoadCallback;
import app.adsdk.error.AdError2;

/**
 * Ad load callback that keeps no reference to the holder and ignores both outcomes.
 */
public class AdLoadCallbackStub implements AdLoadCallback {
    public AdLoadCallbackStub(MediaViewHolder mediaViewHolder) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, AdError2 adError) {

    }
}
