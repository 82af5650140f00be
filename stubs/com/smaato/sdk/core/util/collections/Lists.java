// Stand-in for the Smaato SDK's Lists (not served): copies a list into an unmodifiable one.
package com.smaato.sdk.core.util.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> toImmutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
