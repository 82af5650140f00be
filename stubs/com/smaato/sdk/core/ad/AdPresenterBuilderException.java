// Stand-in for the Smaato SDK's AdPresenterBuilderException (not served): a plain exception.
package com.smaato.sdk.core.ad;

public class AdPresenterBuilderException extends Exception {
    public AdPresenterBuilderException(String message, Throwable cause) {
        super(message, cause);
    }

    public AdPresenterBuilderException(AdPresenterBuilder.Error error, Exception cause) {
        super(error.name(), cause);
    }
}
