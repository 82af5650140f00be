// Stand-in for the Smaato SDK's factory of its configuration (not served).
package app.di.common;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.SdkConfiguration;

public final class SdkConfigurationFactory implements ClassFactory<SdkConfiguration> {
    public static final SdkConfigurationFactory INSTANCE = new SdkConfigurationFactory();

    @Override
    public SdkConfiguration get(DiConstructor diConstructor) {
        return new SdkConfiguration();
    }
}
