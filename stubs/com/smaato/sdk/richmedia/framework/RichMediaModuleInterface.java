// Stand-in for the Smaato SDK's RichMediaModuleInterface (not served): its factory helpers build nothing.
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiConstructor;

public class RichMediaModuleInterface {
    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object e(DiConstructor diConstructor) {
        return null;
    }
}
