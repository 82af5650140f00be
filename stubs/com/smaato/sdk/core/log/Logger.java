// Stand-in for the Smaato SDK's Logger (not served): a logger interface.
package com.smaato.sdk.core.log;

public interface Logger {
    void debug(LogDomain domain, String message, Object... args);

    void error(LogDomain domain, String message, Object... args);

    default void error(LogDomain domain, Throwable error, String message, Object... args) {
        error(domain, message, args);
    }
}
