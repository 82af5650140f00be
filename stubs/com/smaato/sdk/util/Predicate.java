// Stand-in for the Smaato SDK's Predicate (not served): a one-method test.
package com.smaato.sdk.util;

public interface Predicate<T> {
    boolean test(T t);
}
