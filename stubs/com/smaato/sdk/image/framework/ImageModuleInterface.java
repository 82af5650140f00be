// Stand-in for the Smaato SDK's ImageModuleInterface (not served): its factory helpers build nothing.
package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.DiConstructor;

public class ImageModuleInterface {
    public static Object e(DiConstructor diConstructor) {
        return null;
    }
}
