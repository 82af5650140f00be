// Stand-in for the Smaato SDK's HttpsOnlyPolicy (not served): a policy that decides nothing.
package com.smaato.sdk.core.network.execution;

import android.security.NetworkSecurityPolicy;

public class HttpsOnlyPolicy {
    public static Object c(HttpsOnlyPolicy policy, String scheme, NetworkSecurityPolicy securityPolicy) {
        return null;
    }
}
