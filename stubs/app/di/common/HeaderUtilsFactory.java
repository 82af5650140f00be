// Stand-in for the Smaato SDK's factory of its header utilities (not served).
package app.di.common;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.HeaderUtils;

public final class HeaderUtilsFactory implements ClassFactory<HeaderUtils> {
    public static final HeaderUtilsFactory INSTANCE = new HeaderUtilsFactory();

    @Override
    public HeaderUtils get(DiConstructor diConstructor) {
        return new HeaderUtils();
    }
}
