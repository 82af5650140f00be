// Stand-in for the Smaato SDK's HttpsOnlyPolicyViolationException (not served): a plain exception.
package com.smaato.sdk.core.network.exception;

public class HttpsOnlyPolicyViolationException extends Exception {
    public HttpsOnlyPolicyViolationException() {
    }

    public HttpsOnlyPolicyViolationException(String message) {
        super(message);
    }
}
