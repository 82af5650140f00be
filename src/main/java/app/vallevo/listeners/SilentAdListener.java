/*
 * A Vungle playback callback that ignores every event it receives, including errors.
 * ValleVoObserver passes it to Vungle.playAd for the interstitial.
 */
package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.ValleVoActivity;

public class SilentAdListener implements com.vungle.warren.PlayAdCallback {
    public SilentAdListener(ValleVoActivity valleVoActivity) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void creativeId(String s) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdClick(String s) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(String s) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(String s, boolean z, boolean z2) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdLeftApplication(String s) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdRewarded(String s) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdStart(String s) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdViewed(String s) {
    }

    /**
     * Errors are dropped rather than shown; ToastAdErrorListener is the variant that toasts them.
     * The placement id and the exception are not used.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public void onError(String str, com.vungle.warren.error.VungleException adError) {
    }

}
