// Stand-in for the Smaato SDK's Advertiser (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class Advertiser {
    public static final class Builder {
        public String id;
        public String name;

        public Builder setId(String value) {
            this.id = value;
            return this;
        }

        public Builder setName(String value) {
            this.name = value;
            return this;
        }
    }
}
