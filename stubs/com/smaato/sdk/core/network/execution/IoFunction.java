// Stand-in for the Smaato SDK's IoFunction (not served): a mapping that may throw IOException.
package com.smaato.sdk.core.network.execution;

import java.io.IOException;

public interface IoFunction<T, R> {
    R apply(T value) throws IOException;
}
