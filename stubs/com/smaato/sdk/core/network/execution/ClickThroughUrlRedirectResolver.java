// Stand-in for the Smaato SDK's ClickThroughUrlRedirectResolver (not served): holds only the connection config type.
package com.smaato.sdk.core.network.execution;

public class ClickThroughUrlRedirectResolver {
    public static final class ConnectionConfig {
    }
}
