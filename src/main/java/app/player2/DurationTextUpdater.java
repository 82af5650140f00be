/*
 * Clears the video duration text of the given YouTube player seek bar each time it runs. As a
 * Runnable, it can be handed to code that runs it later.
 */
package app.player2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

public final class DurationTextUpdater implements Runnable {
    public final YouTubePlayerSeekBar seekBar;

    public DurationTextUpdater(YouTubePlayerSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        this.seekBar.getVideoDurationTextView().setText("");
    }
}
