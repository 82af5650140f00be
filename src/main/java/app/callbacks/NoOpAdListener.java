/*
 * Accepts every Vungle play-ad callback and does nothing with it, so an ad can play without the
 * app reacting to its start, end, clicks, rewards or errors. The activity passed to the
 * constructor is not kept.
 */
package app.callbacks;

import com.lanbevel.ui.base.BaseActivity;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class NoOpAdListener implements PlayAdCallback {
    public NoOpAdListener(BaseActivity baseActivity) {
    }

    @Override
    public void creativeId(String str) {
    }

    @Override
    public void onAdClick(String str) {
    }

    @Override
    public void onAdEnd(String str) {
    }

    @Override
    public void onAdEnd(String str, boolean z, boolean z2) {
    }

    @Override
    public void onAdLeftApplication(String str) {
    }

    @Override
    public void onAdRewarded(String str) {
    }

    @Override
    public void onAdStart(String str) {
    }

    @Override
    public void onAdViewed(String str) {
    }

    @Override
    public void onError(String str, VungleException adError2) {
    }
}
