// Stand-in for the Smaato SDK's Supplier (not served): supplies a value.
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}
