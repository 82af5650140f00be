// Stand-in for the Smaato SDK's VAST PlayerState (not served): the player position a beacon reports.
package com.smaato.sdk.video.vast.tracking.macro;

public final class PlayerState {
}
