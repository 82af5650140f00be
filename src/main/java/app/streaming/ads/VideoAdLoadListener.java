/*
 * Load callback for video ads that reacts to neither a completed load nor a load error; the
 * activity passed in is not retained.
 */
package app.streaming.ads;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.LoadAdCallback;

import com.lanbevel.ui.streaming.StreamingetailsActivity;

public class VideoAdLoadListener implements LoadAdCallback {

    public VideoAdLoadListener(StreamingetailsActivity streamingetailsActivity) {

    }

    @Override
    public void onAdLoad(String adUnit) {

    }

    @Override
    public void onError(String adUnit, VungleException error) {

    }
}
