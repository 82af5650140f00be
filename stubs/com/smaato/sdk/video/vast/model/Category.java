// Stand-in for the Smaato SDK's Category (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class Category {
    public static final class Builder {
        public String authority;
        public String categoryCode;

        public Builder setAuthority(String value) {
            this.authority = value;
            return this;
        }

        public Builder setCategoryCode(String value) {
            this.categoryCode = value;
            return this;
        }
    }
}
