// Stand-in for the Smaato SDK's VastScenario (not served): an empty placeholder type.
package com.smaato.sdk.video.vast.model;

public final class VastScenario {
}
