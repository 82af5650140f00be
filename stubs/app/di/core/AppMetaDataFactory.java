// Stand-in for the Smaato SDK's factory of its app metadata (not served).
package app.di.core;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.AppMetaData;

public final class AppMetaDataFactory implements ClassFactory<AppMetaData> {
    public static final AppMetaDataFactory INSTANCE = new AppMetaDataFactory();

    @Override
    public AppMetaData get(DiConstructor diConstructor) {
        return new AppMetaData();
    }
}
