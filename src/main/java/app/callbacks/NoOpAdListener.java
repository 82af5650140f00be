package app.callbacks;

import com.lanbevel.ui.base.BaseActivity;

import adcallbacks.AdEventListener2;
import aderrors.AdError2;

public class NoOpAdListener implements AdEventListener2 {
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
    public void onError(String str, AdError2 adError2) {
    }
}
