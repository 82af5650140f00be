/*
 * Implements PlayAdCallback with empty bodies for all nine callbacks. Ad start, both end variants,
 * reward, view, click, leave-app, creative id and error reports produce no effect here.
 */
package app.streaming.ads;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

import com.lanbevel.ui.streaming.StreamingetailsActivity;

public class VideoAdEventTracker implements PlayAdCallback {

    /**
     * Takes the activity but keeps no field, so an instance does not depend on any activity state.
     */
    public VideoAdEventTracker(StreamingetailsActivity streamingetailsActivity) {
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
    public void creativeId(String creativeId) {

    }

    @Override
    public void onError(String adUnit, VungleException error) {

    }
}
