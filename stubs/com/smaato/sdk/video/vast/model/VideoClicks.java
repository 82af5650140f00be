// Stand-in for the Smaato SDK's VideoClicks (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class VideoClicks {
    public static final class Builder {
    }
}
