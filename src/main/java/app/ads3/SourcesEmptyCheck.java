package app.ads3;

import network.ApiProvider;

public final class SourcesEmptyCheck {

    /**
     * True when the repository holds no sources at all.
     */
    public static boolean hasNoStreams(ApiProvider provider) {
        return provider.getRepository().getSources().isEmpty();
    }
}
