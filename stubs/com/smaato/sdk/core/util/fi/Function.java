// Stand-in for the Smaato SDK's Function (not served): a one-method mapping.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T t);
}
