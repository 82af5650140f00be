/*
 * Receives Vungle load results for the placement that AdChoiceClickListener loads before playing.
 * Both callbacks are empty, so a load success or error has no effect here.
 */
package app.reward;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(SearchResultsAdapter.MediaPlayHandler resultsController) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException adError) {
    }
}
