/*
 * Facebook banner listener whose callbacks all do nothing. The constructor takes the details
 * activity but keeps no reference to it, so errors, loads, clicks and impressions have no effect.
 */
package app.streaming.ads;

import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookAdListener implements AdListener {

    public FacebookAdListener(StreamingetailsActivity activity) {
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
