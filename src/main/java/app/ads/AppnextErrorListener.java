/*
 * Supplies Appnext error listeners as four shared instances told apart by variant. Every branch of
 * adError returns without changing any state, so ad errors are absorbed whichever instance is
 * passed.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;
import com.lanbevel.ui.vallevo.ValleVoActivity;

public final class AppnextErrorListener implements OnAdError {
    public static final AppnextErrorListener LOGGING = new AppnextErrorListener(0);
    public static final AppnextErrorListener RETRY = new AppnextErrorListener(1);
    public static final AppnextErrorListener IGNORE = new AppnextErrorListener(2);
    public static final AppnextErrorListener SERIES_DETAILS = new AppnextErrorListener(3);
    /**
     * Picks the adError branch: 0 and 1 have their own cases, while 2 and any other value,
     * SERIES_DETAILS (3) included, reach a plain return.
     */
    public final int variant;

    public AppnextErrorListener(int i) {
        this.variant = i;
    }

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        switch (this.variant) {
            case 0:
                int i = EpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            case 1:
                int i2 = EpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
