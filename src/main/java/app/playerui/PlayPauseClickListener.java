package app.playerui;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final DefaultPlayerUiController owner;

    @Override
    public final void onClick(View it) {
        // owner.isPlaying picks the call: true pauses, false plays. The flag is not changed here.
        if (this.owner.isPlaying) {
            this.owner.youTubePlayer.pause();
        } else {
            this.owner.youTubePlayer.play();
        }

    }

    public PlayPauseClickListener(DefaultPlayerUiController owner) {
        this.owner = owner;
    }
}
