// Stand-in for the Smaato SDK's BiConsumer (not served): a callback with two arguments.
package com.smaato.sdk.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
