// Stand-in for the Smaato SDK's TxtRecord (not served): a DNS TXT record's text and time-to-live.
package com.smaato.sdk.dns;

public abstract class TxtRecord {
    public abstract String data();

    public abstract int ttl();
}
