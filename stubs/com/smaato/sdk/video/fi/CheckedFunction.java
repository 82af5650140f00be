// Stand-in for the Smaato SDK's CheckedFunction (not served): a mapping that may throw.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T value) throws Exception;
}
