/*
 * Two public mutable fields, set and read by the code that owns the content's playback.
 */
package player;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The content's player, and the position the content resumes at after the ads. */
public class ExoPlayerHolder {
    public SimpleExoPlayer player;
    public long resumePosition;
}
