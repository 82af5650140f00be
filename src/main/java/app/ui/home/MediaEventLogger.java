package app.ui.home;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

/**
 * Logs each media view event and nothing more. Playback and fragment state are never changed here.
 */
public class MediaEventLogger implements MediaViewListener {
    public void onComplete(final MediaView mediaView) {
        gr.a_2.c("MediaViewEvent: Completed");
    }

    public void onEnterFullscreen(final MediaView mediaView) {
        gr.a_2.c("MediaViewEvent: EnterFullscreen");
    }

    public void onExitFullscreen(final MediaView mediaView) {
        gr.a_2.c("MediaViewEvent: ExitFullscreen");
    }

    public void onFullscreenBackground(final MediaView mediaView) {
        gr.a_2.c("MediaViewEvent: FullscreenBackground");
    }

    public void onFullscreenForeground(final MediaView mediaView) {
        gr.a_2.c("MediaViewEvent: FullscreenForeground");
    }

    public void onPause(final MediaView mediaView) {
        gr.a_2.c("MediaViewEvent: Paused");
    }

    public void onPlay(final MediaView mediaView) {
        gr.a_2.c("MediaViewEvent: Play");
    }

    /**
     * n is the new volume, logged through the %s placeholder.
     */
    public void onVolumeChange(final MediaView mediaView, final float n) {
        gr.a_2.c("MediaViewEvent: Volume %s", n);
    }
}
