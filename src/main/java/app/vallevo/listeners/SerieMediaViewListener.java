package app.vallevo.listeners;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

import logging.Logger;

/**
 * Only logs native ad media events and changes neither playback nor the layout.
 */
public class SerieMediaViewListener implements MediaViewListener {
	@Override
	public void onVolumeChange(MediaView mediaView, float v) {

		// v is the new volume as reported for the media view.
		Logger.info("MediaViewEvent: Volume %s", v);
	}

	@Override
	public void onPause(MediaView mediaView) {

		Logger.info("MediaViewEvent: Paused");
	}

	@Override
	public void onPlay(MediaView mediaView) {

		Logger.info("MediaViewEvent: Play");
	}

	@Override
	public void onComplete(MediaView mediaView) {

		Logger.info("MediaViewEvent: Completed");
	}

	@Override
	public void onEnterFullscreen(MediaView mediaView) {

		Logger.info("MediaViewEvent: EnterFullscreen");
	}

	@Override
	public void onExitFullscreen(MediaView mediaView) {

		Logger.info("MediaViewEvent: ExitFullscreen");
	}

	@Override
	public void onFullscreenBackground(MediaView mediaView) {

		Logger.info("MediaViewEvent: FullscreenBackground");
	}

	@Override
	public void onFullscreenForeground(MediaView mediaView) {

		Logger.info("MediaViewEvent: FullscreenForeground");
	}
}
