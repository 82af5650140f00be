// Stand-in for the Smaato SDK's VideoModuleInterface (not served): its factory helpers build nothing.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiConstructor;

public class VideoModuleInterface {
    public static Object v(DiConstructor diConstructor) {
        return null;
    }

    public static Object E(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object V(DiConstructor diConstructor) {
        return null;
    }

    public static Object H(DiConstructor diConstructor) {
        return null;
    }
}
