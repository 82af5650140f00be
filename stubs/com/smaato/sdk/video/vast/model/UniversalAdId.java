// Stand-in for the Smaato SDK's UniversalAdId (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class UniversalAdId {
    public static final class Builder {
        public String idValue;
        public String idRegistry;
        public String value;

        public Builder setIdValue(String value) {
            this.idValue = value;
            return this;
        }

        public Builder setIdRegistry(String value) {
            this.idRegistry = value;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
