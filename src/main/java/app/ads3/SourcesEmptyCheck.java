package app.ads3;

import network.ApiProvider;

public final class SourcesEmptyCheck {

    /**
     * True when the resolver key in the settings is empty.
     */
    public static boolean hasNoStreams(ApiProvider provider) {
        return provider.getSettings().getResolverKey().isEmpty();
    }
}
