/*
 * Logs playback events of a media view at info level through Timber and does nothing else. It
 * covers volume changes with the new value, pause, play, completion, entering and leaving full
 * screen, and full screen moving to background or foreground. It holds no state, so
 * SerieNativeAdListener can create a new one for each bound media view.
 */
package app.vallevo.listeners;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

import timber.log.Timber;

public class SerieMediaViewListener implements MediaViewListener {
	@Override
	public void onVolumeChange(MediaView mediaView, float v) {

		Timber.i("MediaViewEvent: Volume %s", v);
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
