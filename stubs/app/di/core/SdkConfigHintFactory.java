// Stand-in for the Smaato SDK's factory of its configuration hint builder (not served).
package app.di.core;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class SdkConfigHintFactory implements ClassFactory<SdkConfigHintBuilder> {
    public static final SdkConfigHintFactory INSTANCE = new SdkConfigHintFactory();

    @Override
    public SdkConfigHintBuilder get(DiConstructor diConstructor) {
        return new SdkConfigHintBuilder();
    }
}
