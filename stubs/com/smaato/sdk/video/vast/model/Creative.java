// Stand-in for the Smaato SDK's Creative (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class Creative {
    public static final class Builder {
    }
}
