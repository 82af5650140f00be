// Stand-in for the Smaato SDK's ApiConnectorException (not served): a plain exception.
package com.smaato.sdk.core.api;

public class ApiConnectorException extends Exception {
    public ApiConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
