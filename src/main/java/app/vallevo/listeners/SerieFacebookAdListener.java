/*
 * Every callback is empty, and the activity passed to the constructor is not kept, so attaching
 * this listener has no effect on the app.
 */
package app.vallevo.listeners;

import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class SerieFacebookAdListener implements AdListener {
	public SerieFacebookAdListener(ValleVoActivity valleVo) {
	}

	@Override
	public void onError(Ad ad, AdError adError) {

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
