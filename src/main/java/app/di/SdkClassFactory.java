/*
 * DI factory returning one of two objects from a held SdkBase: kind 0 gives locationAware(), and
 * any other kind gives ubCache().
 */
package app.di;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SdkClassFactory implements ClassFactory {

    public final int kind;
    public final SdkBase sdk;

    public SdkClassFactory(final SdkBase sdk, final int kind) {
        this.kind = kind;
        this.sdk = sdk;
    }

    @Override
    public final Object get(final DiConstructor diConstructor) {
        if (kind != 0) {
            return sdk.ubCache();
        }
        return sdk.locationAware();
    }
}
