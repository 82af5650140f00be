// Stand-in for the Smaato SDK's RedirectResolveTask (not served): builds nothing.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;

/**
 * e ignores every argument and always returns null.
 */
public class RedirectResolveTask {
    public static Object e(NetworkActions actions, ClickThroughUrlRedirectResolver resolver, String url, ClickThroughUrlRedirectResolver.ConnectionConfig config, SomaApiContext context, Logger logger, ErrorMapper errorMapper, Task.Listener listener, NetworkTask task) {
        return null;
    }
}
