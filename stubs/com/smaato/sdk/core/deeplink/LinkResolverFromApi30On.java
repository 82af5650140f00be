// Stand-in for the Smaato SDK's LinkResolverFromApi30On (not served): resolves no links, so the failure action runs.
package com.smaato.sdk.core.deeplink;

import android.content.Context;

public class LinkResolverFromApi30On {
    public static void b(LinkResolverFromApi30On resolver, String url, Context context, Runnable onSuccess, Runnable onError) {
        onError.run();
    }
}
