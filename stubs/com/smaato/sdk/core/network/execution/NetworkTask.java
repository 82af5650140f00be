// Stand-in for the Smaato SDK's NetworkTask (not served): builds runnables that do nothing.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;

/**
 * start and cancel do nothing; createRunnable gives an empty runnable, standardResultHandler null.
 */
public class NetworkTask implements Task {
    @Override
    public void start() {
    }

    @Override
    public void cancel() {
    }

    public static Runnable createRunnable(NetworkTask task, NetworkActions actions, NetworkRequest request, SomaApiContext context, Object streamFunction, Object resultHandler) {
        return () -> {
        };
    }

    public static Object standardResultHandler(Logger logger, ErrorMapper errorMapper, NetworkTask task, Task.Listener listener) {
        return null;
    }

    public static void b(com.smaato.sdk.core.util.fi.Supplier supplier, NetworkTask task, com.smaato.sdk.core.util.fi.Consumer consumer) {
        consumer.accept(supplier.get());
    }
}
