// Stand-in for the Smaato SDK's NetworkNotAvailableException (not served): a plain exception.
package com.smaato.sdk.core.network.exception;

public class NetworkNotAvailableException extends Exception {
    public NetworkNotAvailableException() {
    }

    public NetworkNotAvailableException(String message) {
        super(message);
    }
}
