// Stand-in for the Smaato SDK's Function1 (not served): a mapping with one argument.
package com.smaato.sdk.flow;

public interface Function1<T, R> {
    R apply(T value);
}
