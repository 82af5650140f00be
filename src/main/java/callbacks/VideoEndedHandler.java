/*
 * A stateless no-op OnVideoEnded; serieInstance lets callers share one listener instead of
 * creating a new one each time.
 */
package callbacks;

import com.appnext.core.callbacks.OnVideoEnded;

/** The serie page's rewarded Appnext video end: the reward itself comes with the close callback, so nothing happens here. */
public final class VideoEndedHandler implements OnVideoEnded {
    public static final VideoEndedHandler serieInstance = new VideoEndedHandler();

    @Override
    public void videoEnded() {
    }
}
