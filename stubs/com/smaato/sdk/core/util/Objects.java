// Stand-in for the Smaato SDK's Objects (not served): small null helpers.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * requireNonNull throws NullPointerException on null; onNotNull skips null.
 */
public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> void onNotNull(T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public static boolean isNull(Object value) {
        return value == null;
    }
}
