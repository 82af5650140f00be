package app.streaming.ads;

import app.errors.AdError;
import app.video.AdEventListener2;

import com.lanbevel.ui.streaming.StreamingetailsActivity;

public class VideoAdEventLogger implements AdEventListener2 {

    public VideoAdEventLogger(StreamingetailsActivity streamingetailsActivity) {

    }

    @Override
    public void onAdStart(String adUnit) {

    }

    @Override
    public void onAdEnd(String adUnit) {

    }

    @Override
    public void onAdEnd(String adUnit, boolean completed, boolean skipped) {

    }

    @Override
    public void onAdRewarded(String adUnit) {

    }

    @Override
    public void onAdViewed(String adUnit) {

    }

    @Override
    public void onAdClick(String adUnit) {

    }

    @Override
    public void onAdLeftApplication(String adUnit) {

    }

    @Override
    public void creativeId(String adUnit) {

    }

    @Override
    public void onError(String adUnit, AdError error) {

    }
}
