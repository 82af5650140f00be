// Stand-in for the Smaato SDK's NetworkLayerException (not served): keeps the error kind and cause.
package com.smaato.sdk.core.network.execution;

public class NetworkLayerException extends Exception {
    public final Object errorType;

    public NetworkLayerException(Object errorType, Exception cause) {
        super(cause);
        this.errorType = errorType;
    }
}
