/*
 * Adapts two static helpers of Analytics to the Function interface: apply casts its argument to
 * ViewabilityPlugin and passes it, with the stored Analytics, to Analytics.b when kind is 0 and to
 * Analytics.a for every other kind.
 */
package ad.viewability;

import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.util.fi.Function;

public final class AnalyticsPluginFunction implements Function {
    public final int kind;
    public final Analytics pluginWrapper;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Analytics.b(this.pluginWrapper, (ViewabilityPlugin) obj);
            default:
                return Analytics.a(this.pluginWrapper, (ViewabilityPlugin) obj);
        }
    }

    public AnalyticsPluginFunction(Analytics analytics, int kind) {
        this.kind = kind;
        this.pluginWrapper = analytics;
    }
}
