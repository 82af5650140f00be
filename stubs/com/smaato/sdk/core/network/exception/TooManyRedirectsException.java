// Stand-in for the Smaato SDK's TooManyRedirectsException (not served): a plain exception.
package com.smaato.sdk.core.network.exception;

public class TooManyRedirectsException extends Exception {
    public TooManyRedirectsException() {
    }

    public TooManyRedirectsException(String message) {
        super(message);
    }
}
