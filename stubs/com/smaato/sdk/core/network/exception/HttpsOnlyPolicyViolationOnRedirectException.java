// Stand-in for the Smaato SDK's HttpsOnlyPolicyViolationOnRedirectException (not served): a plain exception.
package com.smaato.sdk.core.network.exception;

public class HttpsOnlyPolicyViolationOnRedirectException extends Exception {
    public HttpsOnlyPolicyViolationOnRedirectException() {
    }

    public HttpsOnlyPolicyViolationOnRedirectException(String message) {
        super(message);
    }
}
