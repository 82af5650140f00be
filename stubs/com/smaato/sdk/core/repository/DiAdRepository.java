// Stand-in for the Smaato SDK's DiAdRepository (not served): its factory helpers build nothing.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdRepository {
    public static Object e(DiConstructor diConstructor) {
        return null;
    }
}
