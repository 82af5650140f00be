// Stand-in for the Smaato SDK's ApiConnector$a (not served): a callback that keeps its connector.
package com.smaato.sdk.core.api;

public class ApiConnector$a {
    public final ApiConnector this$0;

    public ApiConnector$a(ApiConnector connector) {
        this.this$0 = connector;
    }
}
