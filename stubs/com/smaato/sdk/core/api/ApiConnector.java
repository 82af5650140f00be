// Stand-in for the Smaato SDK's ApiConnector (not served): holds only the listener type.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.Task;

public class ApiConnector {
    public interface Listener {
        void onAdRequestSuccess(ApiConnector connector, Task task, ApiAdResponse response);

        void onAdRequestError(ApiConnector connector, Task task, ApiConnectorException exception);
    }
}
