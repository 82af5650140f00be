// Stand-in for the Smaato SDK's Verification (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class Verification {
    public static final class Builder {
        public String verificationParameters;
        public String vendor;

        public Builder setVerificationParameters(String value) {
            this.verificationParameters = value;
            return this;
        }

        public Builder setVendor(String value) {
            this.vendor = value;
            return this;
        }
    }
}
