package app.ads3;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

import timber.log.Timber;

/** Logs the playback events of a native ad's media view. */
public final class MediaViewLogListener implements MediaViewListener {
    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
        Timber.i("MediaViewEvent: Volume %s", volume);
    }

    @Override
    public void onPause(MediaView mediaView) {
        Timber.i("MediaViewEvent: Paused");
    }

    @Override
    public void onPlay(MediaView mediaView) {
        Timber.i("MediaViewEvent: Play");
    }

    @Override
    public void onComplete(MediaView mediaView) {
        Timber.i("MediaViewEvent: Completed");
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        Timber.i("MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
        Timber.i("MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        Timber.i("MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        Timber.i("MediaViewEvent: FullscreenForeground");
    }
}
