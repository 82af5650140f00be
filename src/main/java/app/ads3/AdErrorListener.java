/*
 * Appnext error callback with shared handler (0) and player (1) instances. adError ignores the
 * message string, and both switch branches return without acting.
 */
package app.ads3;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {

    public final int kind;

    public AdErrorListener(int kind) {
        this.kind = kind;
    }

    public static final AdErrorListener handlerInstance = new AdErrorListener(0);

    public static final AdErrorListener playerInstance = new AdErrorListener(1);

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
