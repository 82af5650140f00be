// Stand-in for the Smaato SDK's AdMarkup (not served): a prebid ad's markup and when it expires.
package com.smaato.sdk.ub;

public class AdMarkup {
    private final long expiresAt;

    public AdMarkup(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public long expiresAt() {
        return expiresAt;
    }
}
