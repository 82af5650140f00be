// Stand-in for the Smaato SDK's NullableSupplier (not served): supplies a value that may be null.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier<T> {
    T get();
}
