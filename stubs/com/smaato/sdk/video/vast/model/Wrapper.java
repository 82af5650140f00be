// Stand-in for the Smaato SDK's Wrapper (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class Wrapper {
    public static final class Builder {
    }
}
