/*
 * Appnext load callback with six shared instances, one for each screen, built with kinds 0 to 5.
 * adLoaded switches on the kind, ignores both of its arguments, and every branch returns
 * immediately.
 */
package app.ads3;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {

    /**
     * Kind code given by the shared instance: 0 anime, 1 episode, 2 series, 3 player, 4 streaming
     * series, 5 streaming. Kind 5, like any other value above 4, takes the default branch.
     */
    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    public static final AdLoadedListener animeInstance = new AdLoadedListener(0);

    public static final AdLoadedListener episodeInstance = new AdLoadedListener(1);

    public static final AdLoadedListener seriesInstance = new AdLoadedListener(2);

    public static final AdLoadedListener playerInstance = new AdLoadedListener(3);

    public static final AdLoadedListener streamingSeriesInstance = new AdLoadedListener(4);

    public static final AdLoadedListener streamingInstance = new AdLoadedListener(5);

    @Override
    public final void adLoaded(String error, AppnextAdCreativeType type) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}
