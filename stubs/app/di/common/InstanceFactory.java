// Stand-in for the Smaato SDK's factories built on one captured object (not served).
package app.di.common;

import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

import app.di.SdkInitializer;

/**
 * Manifest entries give their checker, an initializer its schedulers; any other object is given
 * as it is.
 */
public final class InstanceFactory implements ClassFactory {
    public final Object value;

    public InstanceFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        if (value instanceof ExpectedManifestEntries) {
            return new AppConfigChecker();
        }
        if (value instanceof SdkInitializer) {
            return ((SdkInitializer) value).schedulers;
        }
        return value;
    }
}
