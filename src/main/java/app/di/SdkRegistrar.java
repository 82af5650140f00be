/*
 * Callback that fills a DiRegistry with the SDK's core bindings when accepted. The constructor
 * captures the flags, the Application and the manifest expectations. accept then casts its
 * argument to DiRegistry and registers named Boolean flags, the Application, the API URL string
 * and a set of singleton factories built from these captured values.
 */
package app.di;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.util.Schedulers;

import app.di.core.ApiUrlFactory;
import app.di.core.AppMetaDataFactory;
import app.di.core.SdkConfigHintFactory;
import app.di.core.AppBackgroundDetectorFactory;

import app.di.common.HeaderUtilsFactory;
import app.di.common.InstanceFactory;
import app.di.common.SdkConfigurationFactory;

import java.util.Objects;

public final class SdkRegistrar implements Consumer {

    public final SdkInitializer host;
    public final boolean httpsOnly;
    public final boolean loggingEnabled;
    public final Application application;
    public final ExpectedManifestEntries manifestEntries;

    public SdkRegistrar(final SdkInitializer host, boolean httpsOnly, final boolean loggingEnabled,
                        final Application application, final ExpectedManifestEntries manifestEntries) {
        this.host = host;
        this.httpsOnly = httpsOnly;
        this.loggingEnabled = loggingEnabled;
        this.application = application;
        this.manifestEntries = manifestEntries;
    }

    @Override
    public final void accept(Object object) {
        // Fields are copied into locals before use; the argument must be a DiRegistry or the cast
        // throws ClassCastException.
        SdkInitializer sdk = this.host;
        boolean httpsOnly = this.httpsOnly;
        boolean enabled = this.loggingEnabled;
        Application application = this.application;
        ExpectedManifestEntries expectedManifestEntries = this.manifestEntries;
        DiRegistry registry = (DiRegistry) object;

        // Fails with NullPointerException when no host was given, before any binding is
        // registered, so the registry is left untouched.
        Objects.requireNonNull(sdk);
        // Named keys let several Boolean bindings coexist: https_only and name_is_logging_enabled
        // are told apart by name, and kinds 0 and 1 of BooleanClassFactory both return the flag as
        // is.
        registry.registerFactory("https_only", Boolean.class, new BooleanClassFactory(httpsOnly, 0));
        registry.registerFactory("name_is_logging_enabled", Boolean.class, new BooleanClassFactory(enabled, 1));
        registry.registerFactory(Application.class, new InstanceFactory(application));
        registry.registerFactory("SOMA_API_URL", String.class, ApiUrlFactory.INSTANCE);
        registry.registerSingletonFactory(AppMetaData.class, AppMetaDataFactory.INSTANCE);
        registry.registerSingletonFactory(SdkConfigHintBuilder.class, SdkConfigHintFactory.INSTANCE);
        registry.registerSingletonFactory(AppConfigChecker.class, new InstanceFactory(expectedManifestEntries));
        registry.registerSingletonFactory(AppBackgroundDetector.class, AppBackgroundDetectorFactory.INSTANCE);
        registry.registerSingletonFactory(HeaderUtils.class, HeaderUtilsFactory.INSTANCE);
        // The host itself is handed to InstanceFactory for the Schedulers binding.
        registry.registerSingletonFactory(Schedulers.class, new InstanceFactory(sdk));
        registry.registerSingletonFactory(SdkConfiguration.class, SdkConfigurationFactory.INSTANCE);
    }
}
