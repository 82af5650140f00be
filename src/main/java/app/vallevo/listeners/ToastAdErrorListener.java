/*
 * A Vungle callback that shows an ad error's message as a short toast on the given activity and
 * ignores all other playback events. ValleVoObserver hands it to Banners.getBanner when it builds
 * the Vungle banner.
 */
package app.vallevo.listeners;

import android.widget.Toast;

import com.lanbevel.ui.vallevo.ValleVoActivity;

public class ToastAdErrorListener implements com.vungle.warren.PlayAdCallback {
    public final ValleVoActivity activity;

    public ToastAdErrorListener(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onError(String str, com.vungle.warren.error.VungleException adError) {
        // StringBuilder.append of a null String writes "null", so an exception without a message
        // shows the text null instead of failing.
        StringBuilder message = new StringBuilder("");
        message.append(adError.getMessage());
        Toast.makeText(this.activity, message.toString(), Toast.LENGTH_SHORT).show();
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
}
