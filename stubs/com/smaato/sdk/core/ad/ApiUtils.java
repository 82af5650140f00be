// Stand-in for the Smaato SDK's ApiUtils (not served): maps a connection type to its name.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.network.NetworkConnectionType;
import java.util.Locale;

public final class ApiUtils {
    private ApiUtils() {
    }

    public static String connectionTypeToApiValue(NetworkConnectionType type) {
        return type == null ? null : type.name().toLowerCase(Locale.ROOT);
    }
}
