/*
 * Logs each MediaView playback and fullscreen callback at info level through Timber, one fixed
 * message per event.
 */
package app.ui.home;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import timber.log.Timber;

import timber.log.Timber;

public class MediaEventLogger implements MediaViewListener {
    public void onComplete(final MediaView mediaView) {
        Timber.i("MediaViewEvent: Completed");
    }

    public void onEnterFullscreen(final MediaView mediaView) {
        Timber.i("MediaViewEvent: EnterFullscreen");
    }

    public void onExitFullscreen(final MediaView mediaView) {
        Timber.i("MediaViewEvent: ExitFullscreen");
    }

    public void onFullscreenBackground(final MediaView mediaView) {
        Timber.i("MediaViewEvent: FullscreenBackground");
    }

    public void onFullscreenForeground(final MediaView mediaView) {
        Timber.i("MediaViewEvent: FullscreenForeground");
    }

    public void onPause(final MediaView mediaView) {
        Timber.i("MediaViewEvent: Paused");
    }

    public void onPlay(final MediaView mediaView) {
        Timber.i("MediaViewEvent: Play");
    }

    /**
     * The float volume is boxed and formatted with %s, so 0.5 logs as "MediaViewEvent: Volume
     * 0.5".
     */
    public void onVolumeChange(final MediaView mediaView, final float n) {
        Timber.i("MediaViewEvent: Volume %s", n);
    }
}
