/*
 * Receives Vungle ad load results for a zone; the success callback and the error callback both do
 * nothing.
 */
package app.ads2;

/**
 * ad load callback
 */
public class AdLoadListener implements com.vungle.warren.LoadAdCallback {

    @Override
    public void onAdLoad(String zoneId) {

    }

    @Override
    public void onError(String zoneId, com.vungle.warren.error.VungleException error) {

    }
}
