// Stand-in for the Smaato SDK's StaticResource (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class StaticResource {
    public static final class Builder {
        public CreativeType creativeType;
        public String uri;

        public Builder setCreativeType(CreativeType value) {
            this.creativeType = value;
            return this;
        }

        public Builder setUri(String value) {
            this.uri = value;
            return this;
        }
    }

    public enum CreativeType {
        IMAGE, JAVASCRIPT, UNKNOWN
    }
}
