/*
 * Implements the Appnext ad-error callback as one class whose behaviour depends on a fixed integer
 * code. Four shared constants cover codes 0 to 3. On an error, adError reads the VIEW_TYPE
 * constant of the holder class that matches the code into a local and then returns.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

import app.playback.SourcePlayerController;
import app.vallevo.listeners.ValleVoPresenter;

public final class AdErrorHandler implements OnAdError {
    public final int code;

    public AdErrorHandler(int code) {
        this.code = code;
    }

    @Override
    public final void adError(String str) {
        // Code 0 reads the media adapter's holder, 1 the interstitial manager's holder and 2 the
        // presenter's reward owner. Any other value goes to default, including 3 from
        // SOURCE_PLAYER.
        switch (code) {
            case 0: {
                int viewType = MediaAdapter.MediaViewHolder.VIEW_TYPE;
                return;
            }
            case 1: {
            int VIEW_TYPE = InterstitialAdManager.MediaViewHolder.TYPE;
                break;
            }
            case 2: {
                int TYPE = ValleVoPresenter.EpisodeAdRewardOwner.VIEW_TYPE;
                return;
            }
            default: {
        int VIEW_TYPE = SourcePlayerController.SettingsDialogHandler.VIEW_TYPE;
        return;
            }
        }    }

    /**
     * These are shared instances, one per code, so callers can pass a handler without building a
     * new one.
     */
    public static final AdErrorHandler MEDIA_ADAPTER = new AdErrorHandler(0);
    public static final AdErrorHandler AD_LOADER_HOST = new AdErrorHandler(1);
    public static final AdErrorHandler SERIE_DETAILS = new AdErrorHandler(2);
    public static final AdErrorHandler SOURCE_PLAYER = new AdErrorHandler(3);
}
