package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.ValleVoActivity;

/**
 * Play callbacks for the Vungle interstitial, all ignored. The activity argument is not stored.
 */
public class SilentAdListener implements dg.n_2 {
    public SilentAdListener(ValleVoActivity valleVoActivity) {
    }

    @Override // dg.n_2
    public void creativeId(String s) {
    }

    @Override // dg.n_2
    public void onAdClick(String s) {
    }

    @Override // dg.n_2
    public void onAdEnd(String s) {
    }

    @Override // dg.n_2
    public void onAdEnd(String s, boolean z, boolean z2) {
    }

    @Override // dg.n_2
    public void onAdLeftApplication(String s) {
    }

    @Override // dg.n_2
    public void onAdRewarded(String s) {
    }

    @Override // dg.n_2
    public void onAdStart(String s) {
    }

    @Override // dg.n_2
    public void onAdViewed(String s) {
    }

    @Override // dg.n_2
    public void onError(String str, fg.a_2 adError) {
    }

}
