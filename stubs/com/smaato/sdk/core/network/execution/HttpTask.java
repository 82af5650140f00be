// Stand-in for the Smaato SDK's HttpTask (not served): builds nothing.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import java.net.HttpURLConnection;

/**
 * Both factories ignore every argument and return null here.
 */
public class HttpTask {
    public static Object e(NetworkActions actions, NetworkRequest request, SomaApiContext context, Logger logger, ErrorMapper errorMapper, Task.Listener listener, NetworkTask task) {
        return null;
    }

    public static Object f(Logger logger, HttpURLConnection connection) {
        return null;
    }
}
