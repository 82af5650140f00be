// Stand-in for the Smaato SDK's Ad (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class Ad {
    public static final class Builder {
        public String id;
        public Integer sequence;
        public Boolean conditionalAd;
        public String adType;

        public Builder setId(String value) {
            this.id = value;
            return this;
        }

        public Builder setSequence(Integer value) {
            this.sequence = value;
            return this;
        }

        public Builder setConditionalAd(Boolean value) {
            this.conditionalAd = value;
            return this;
        }

        public Builder setAdType(String value) {
            this.adType = value;
            return this;
        }
    }
}
