// Stand-in for the Smaato SDK's VastBeacon (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class VastBeacon {
    public static final class Builder {
        public String id;
        public String uri;

        public Builder setId(String value) {
            this.id = value;
            return this;
        }

        public Builder setUri(String value) {
            this.uri = value;
            return this;
        }
    }
}
