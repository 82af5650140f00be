// Stand-in for the Smaato SDK's Predicate (not served): a one-method test.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
