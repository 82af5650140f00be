/*
 * Copies the provider settings' extra value into the bundle under the given key.
 */
package app.ads3;

import android.os.Bundle;

import network.ApiProvider;

public final class BundleUtils {
    public static void putValue(ApiProvider apiProvider, Bundle bundle, String key) {
        bundle.putString(key, apiProvider.getSettings().getExtraValue());
    }
}
