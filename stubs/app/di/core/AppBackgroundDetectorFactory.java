// Stand-in for the Smaato SDK's factory of its background detector (not served).
package app.di.core;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;

public final class AppBackgroundDetectorFactory implements ClassFactory<AppBackgroundDetector> {
    public static final AppBackgroundDetectorFactory INSTANCE = new AppBackgroundDetectorFactory();

    @Override
    public AppBackgroundDetector get(DiConstructor diConstructor) {
        return new AppBackgroundDetector();
    }
}
