/*
 * Resolves one SDK dependency on demand: each get() pulls a DiConstructor from the wrapped
 * provider and looks up GDPR data, SdkConfiguration, RequestInfoProvider or DataCollector by kind.
 * No result is cached here, so every call repeats the lookup.
 */
package app.di;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.inject.Provider;

public final class DiValueProvider implements Provider {

    public final Provider provider;
    public final int kind;

    /**
     * All branches store provider alike; it must yield a DiConstructor, or get() throws
     * ClassCastException.
     */
    public DiValueProvider(final Provider provider, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.provider = provider;
                break;
            case 2:
                this.provider = provider;
                break;
            default:
                this.provider = provider;
                break;
        }
    }

    // kind selects which dependency is resolved from the DiConstructor.
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 returns the data from SomaGdprDataSource.getSomaGdprData(), not the
                // source itself.
                return ((DiConstructor) provider.get()).get(SomaGdprDataSource.class).getSomaGdprData();
            case 1:
                return (SdkConfiguration) ((DiConstructor) provider.get()).get(SdkConfiguration.class);
            case 2:
                return (RequestInfoProvider) ((DiConstructor) provider.get()).get(RequestInfoProvider.class);
            default:
                return (DataCollector) ((DiConstructor) provider.get()).get(DataCollector.class);
        }
    }
}
