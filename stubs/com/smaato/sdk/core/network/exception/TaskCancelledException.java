// Stand-in for the Smaato SDK's TaskCancelledException (not served): a plain exception.
package com.smaato.sdk.core.network.exception;

public class TaskCancelledException extends Exception {
    public TaskCancelledException() {
    }

    public TaskCancelledException(String message) {
        super(message);
    }
}
