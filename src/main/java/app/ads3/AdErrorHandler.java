/*
 * Appnext error callback keyed by a kind code, with shared instances for kinds 0, 1 and 2. adError
 * ignores its message, and every branch returns at once.
 */
package app.ads3;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorHandler implements OnAdError {

    public final int kind;

    public AdErrorHandler(int kind) {
        this.kind = kind;
    }

    public static final AdErrorHandler animeInstance = new AdErrorHandler(0);

    public static final AdErrorHandler streamingInstance = new AdErrorHandler(1);

    /**
     * Kind 2 has no case of its own, so it takes the default branch just as kind 1 does.
     */
    public static final AdErrorHandler TYPE_2 = new AdErrorHandler(2);

    @Override
    public final void adError(String error) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
