// Stand-in for the Smaato SDK's UrlLauncher (not served): opens a url, then runs the success or failure action.
package com.smaato.sdk.core.deeplink;

import android.content.Context;

public interface UrlLauncher {
    void launchUrl(Context context, Runnable onSuccess, Runnable onError);
}
