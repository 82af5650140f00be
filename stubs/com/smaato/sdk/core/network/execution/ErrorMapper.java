// Stand-in for the Smaato SDK's ErrorMapper (not served): maps an exception to an error value.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.network.NetworkClient;

public interface ErrorMapper<T> {
    ErrorMapper<NetworkClient.Error> STANDARD = e -> NetworkClient.Error.GENERIC;

    T map(Exception e);
}
