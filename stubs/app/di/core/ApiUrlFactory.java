// Stand-in for the Smaato SDK's ad server URL factory (not served): with no ad server it names no URL.
package app.di.core;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApiUrlFactory implements ClassFactory<String> {
    public static final ApiUrlFactory INSTANCE = new ApiUrlFactory();

    @Override
    public String get(DiConstructor diConstructor) {
        return null;
    }
}
