/*
 * Sets a YouTube player's volume and remembers whether it was set to zero.
 */
package app.playerui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** The volume of the YouTube player: 0 mutes it, 1 is full volume. */
public final class MuteHelper {
    public final YouTubePlayer youTubePlayer;
    public boolean muted;

    public MuteHelper(YouTubePlayer youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
    }

    public void setVolume(float volume) {
        // Scaled to percent and truncated: 0.5 gives 50, and 0.999 gives 99.
        youTubePlayer.setVolume((int) (volume * 100));
        muted = volume == 0f;
    }
}
