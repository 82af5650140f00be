package app.ads3;

import app.api.CastHelper;
import network.ApiProvider;

public final class PlayerUrlResolver {
    public static String resolveUrl(ApiProvider apiProvider, CastHelper castHelper) {
        String s = apiProvider.getApi().getStreamUrl();
            // The URL is read first, so a null castHelper still throws after getStreamUrl() runs.
            if (castHelper == null) throw null;
        return s;
    }
}
