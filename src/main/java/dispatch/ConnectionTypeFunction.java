/*
 * Adapts two unrelated conversions to Function, chosen by the tag given at construction. Tag 0
 * maps a NetworkConnectionType to its API value. Any other tag passes an Activity to
 * ActivityHelper.fromActivity.
 */
package dispatch;

import android.app.Activity;

import com.smaato.sdk.core.ad.ApiUtils;
import com.smaato.sdk.core.network.NetworkConnectionType;
import com.smaato.sdk.core.util.fi.Function;

import activity.ActivityHelper;

public final class ConnectionTypeFunction implements Function {
    public final int kind;
    public static final ConnectionTypeFunction API_VALUE_MAPPER = new ConnectionTypeFunction(0);

    @Override
    public final Object apply(final Object x) {
        switch (this.kind) {
            case 0:
                return ApiUtils.connectionTypeToApiValue((NetworkConnectionType) x);
            default:
                return ActivityHelper.fromActivity((Activity) x);
        }
    }

    public ConnectionTypeFunction(final int val) {
        this.kind = val;
    }
}
