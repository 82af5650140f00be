/*
 * Vungle load callback whose constructor discards the given holder, and whose load-success and
 * load-error hooks both take no action.
 */
package app.vallevo.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadErrorListener implements LoadAdCallback {
    public AdLoadErrorListener(ValleVoPresenter.EpisodeAdRewardOwner holder) {
    }

    @Override
    public void onAdLoad(String s) {
	}

    @Override
    public void onError(String s, VungleException VungleException) {
	}
}
