// Stand-in for the Smaato SDK's CheckedFunctionUtils (not served): composes checked functions.
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {
    private CheckedFunctionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Object b(CheckedFunction before, CheckedFunction after, Object value) throws Exception {
        return after.apply(before.apply(value));
    }

    public static Object c(Object value) {
        return value;
    }
}
