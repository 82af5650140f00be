// Stand-in for the Smaato SDK's NonNullConsumer (not served): a callback for non-null values.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
