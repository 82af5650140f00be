/*
 * Subclasses ExoPlayer's EventLogger only to rename it, passing the track selector through
 * unchanged.
 */
package logging;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.EventLogger;

/** ExoPlayer's event logger under the name the player uses. */
public class PlayerEventLogger extends EventLogger {
    public PlayerEventLogger(MappingTrackSelector trackSelector) {
        super(trackSelector);
    }
}
