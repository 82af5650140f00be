// Stand-in for the Smaato SDK's VastBeaconTracker (not served): sends no beacons.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

public class VastBeaconTracker {
    public static void a(VastBeaconTracker tracker, VastBeaconEvent event, PlayerState playerState) {
    }
}
