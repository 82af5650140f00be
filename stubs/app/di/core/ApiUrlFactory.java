// Stand-in for the Smaato SDK's factory of its ad server URL (not served): there is no ad server, so it names none.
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
