/*
 * Carries a video duration and a volume, and in accept delivers them as a start event to the
 * target chosen by kind. Kind 0 sends them to a VideoViewabilityTracker, kind 3 to a
 * VastVideoPlayer.EventListener, and any other kind besides 1 and 2 to a d_2.b_2. Kinds 1 and 2
 * use static helpers of the OMVideoViewabilityTracker classes. Every target receives the duration
 * first and the volume second.
 */
package ad.viewability;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTrackerDecorator;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.d_2;

public final class PlayerStartConsumer implements Consumer {
    public final int kind;
    public final float volume;
    public final float videoDuration;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((VideoViewabilityTracker) obj).trackStarted(this.videoDuration, this.volume);
                return;
            case 1:
                OMVideoViewabilityTracker.h(this.videoDuration, this.volume, (VideoEvents) obj);
                return;
            case 2:
                OMVideoViewabilityTrackerDecorator.f(this.videoDuration, this.volume, (OMVideoViewabilityTracker) obj);
                return;
            case 3:
                ((VastVideoPlayer.EventListener) obj).onStart(this.videoDuration, this.volume);
                return;
            default:
                ((d_2.b_2) obj).f(this.videoDuration, this.volume);
                return;
        }
    }

    /**
     * In every branch the first float becomes videoDuration and the second becomes volume. For
     * example, new PlayerStartConsumer(12.5f, 0.5f, 0) calls trackStarted(12.5f, 0.5f), so
     * swapping the arguments would report the volume as the duration.
     */
    public PlayerStartConsumer(float f, float f2, int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.volume = f2;
            this.videoDuration = f;
        } else if (kind == 2) {
            this.videoDuration = f;
            this.volume = f2;
        } else if (kind != 3) {
            this.videoDuration = f;
            this.volume = f2;
        } else {
            this.videoDuration = f;
            this.volume = f2;
        }
    }
}
