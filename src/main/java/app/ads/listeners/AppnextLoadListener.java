/*
 * Appnext load callback shared as two constant instances, TYPE_0 and TYPE_1. Kind 1 reads
 * AppUtils.adsFlag and any other kind reads MovieDetailsActivity.detailsFlag; neither branch
 * changes any state.
 */
package app.ads.listeners;

import app.ads2.AppUtils;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

public final class AppnextLoadListener implements OnAdLoaded {
	public static final AppnextLoadListener TYPE_0 = new AppnextLoadListener(0);

public static final AppnextLoadListener TYPE_1 = new AppnextLoadListener(1);
	public final int kind;

public AppnextLoadListener(int kind) {
	this.kind = kind;
}

@Override
	public final void adLoaded(String str, AppnextAdCreativeType creativeType) {
		switch (this.kind) {
			case 1: {
				int i4 = AppUtils.adsFlag;
				return;
			}
			default: {
				int i5 = MovieDetailsActivity.detailsFlag;
			}
		}
	}
}
