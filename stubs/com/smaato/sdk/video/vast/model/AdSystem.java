// Stand-in for the Smaato SDK's AdSystem (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

public final class AdSystem {
    public static final class Builder {
        public String version;
        public String serverName;

        public Builder setVersion(String value) {
            this.version = value;
            return this;
        }

        public Builder setServerName(String value) {
            this.serverName = value;
            return this;
        }
    }
}
