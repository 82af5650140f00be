package app.streaming.ads;

import app.errors.AdError;
import app.video.AdLoadCallback;

import com.lanbevel.ui.streaming.StreamingetailsActivity;

public class VideoAdLoadListener implements AdLoadCallback {

    public VideoAdLoadListener(StreamingetailsActivity streamingetailsActivity) {

    }

    @Override
    public void onAdLoad(String adUnit) {

    }

    @Override
    public void onError(String adUnit, AdError error) {

    }
}
