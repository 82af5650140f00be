// Stand-in for the Smaato SDK's Subscription (not served): a subscription handle.
package com.smaato.sdk.flow;

public interface Subscription {
    void request(long n);

    void cancel();
}
