// Stand-in for the Smaato SDK's AdParameters (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class AdParameters {
    public static final class Builder {
        public Boolean xmlEncoded;
        public String parameters;

        public Builder setXmlEncoded(Boolean value) {
            this.xmlEncoded = value;
            return this;
        }

        public Builder setParameters(String value) {
            this.parameters = value;
            return this;
        }
    }
}
