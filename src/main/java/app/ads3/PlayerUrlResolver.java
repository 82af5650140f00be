package app.ads3;

import app.api.CastHelper;
import network.ApiProvider;

public final class PlayerUrlResolver {
    public static String resolveUrl(ApiProvider apiProvider, CastHelper castHelper) {
        String s = apiProvider.getSettings().getResolverKey();
            // The URL is read first, so a null castHelper still throws after getResolverKey() runs.
            if (castHelper == null) throw null;
        return s;
    }
}
