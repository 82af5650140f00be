// Stand-in for the Smaato SDK's VastEventTracker (not served): sends no tracking events.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import java.util.Set;

public class VastEventTracker {
    public static void b(VastEventTracker tracker, Set events, PlayerState playerState) {
    }
}
