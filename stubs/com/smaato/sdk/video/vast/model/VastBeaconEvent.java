// Stand-in for the Smaato SDK's VastBeaconEvent (not served): an empty placeholder type.
package com.smaato.sdk.video.vast.model;

public enum VastBeaconEvent {
}
