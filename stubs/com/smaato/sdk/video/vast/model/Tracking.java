// Stand-in for the Smaato SDK's Tracking (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class Tracking {
    public static final class Builder {
        public VastEvent vastEvent;
        public String offset;
        public String url;

        public Builder setVastEvent(VastEvent value) {
            this.vastEvent = value;
            return this;
        }

        public Builder setOffset(String value) {
            this.offset = value;
            return this;
        }

        public Builder setUrl(String value) {
            this.url = value;
            return this;
        }
    }
}
