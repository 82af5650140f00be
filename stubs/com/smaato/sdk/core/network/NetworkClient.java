// Stand-in for the Smaato SDK's NetworkClient (not served): a client interface with its listener and error kinds.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.network.execution.NetworkLayerException;

public interface NetworkClient {
    enum Error {
        CANCELLED, IO_ERROR, NO_NETWORK_CONNECTION, TIMEOUT, GENERIC, IO_TOO_MANY_REDIRECTS
    }

    interface Listener {
        void onRequestSuccess(NetworkClient client, Task task, NetworkResponse response);

        void onRequestError(NetworkClient client, Task task, NetworkLayerException exception);
    }
}
