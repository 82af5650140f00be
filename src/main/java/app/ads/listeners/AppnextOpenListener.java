/*
 * Appnext open callback shared as two constant instances, TYPE_0 and TYPE_1, with the kind
 * choosing the branch.
 */
package app.ads.listeners;

import app.ads2.AppUtils;

import com.appnext.core.callbacks.OnAdOpened;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

public final class AppnextOpenListener implements OnAdOpened {
	public static final AppnextOpenListener TYPE_0 = new AppnextOpenListener(0);

public static final AppnextOpenListener TYPE_1 = new AppnextOpenListener(1);
	public final int kind;

public AppnextOpenListener(int kind) {
	this.kind = kind;
}

@Override
	public final void adOpened() {
		switch (this.kind) {
			case 1: {
				// Kind 1 sets the Appnext counter back to zero each time an ad opens; other kinds
				// only read the details flag.
				AppUtils.appnextCount = 0;
				return;
			}
			default: {
				int i4 = MovieDetailsActivity.detailsFlag;
				return;
			}
		}
	}
}
