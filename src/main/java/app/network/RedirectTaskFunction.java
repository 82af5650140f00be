/*
 * Turns a NetworkTask into the work that runs it, in one of two modes set by the constructor. Type
 * 0 resolves click-through redirects: it forwards the resolver, URL and connection config, along
 * with the actions, context, logger, error mapper and listener, to RedirectResolveTask.e. Type 1
 * builds a resource-loading runnable through NetworkTask.createRunnable. Both modes keep their
 * mode-specific values in the three Object fields, so each branch of apply must cast them to what
 * its own constructor stored.
 */
package app.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.network.execution.RedirectResolveTask;
import com.smaato.sdk.core.resourceloader.NetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;

import resource.ResourceStreamLoader;

public final class RedirectTaskFunction implements Function {
    public final Object resolverOrRequest;
    public final NetworkActions actions;
    public final Logger logger;
    public final ErrorMapper errorMapper;
    public final Task.Listener listener;
    public final SomaApiContext apiContext;
    /**
     * Holds the redirect URL String in type 0 and a NetworkResourceStreamPreparationStrategy in
     * type 1.
     */
    public final Object urlOrStrategy;
    /**
     * Holds a ConnectionConfig in type 0 and an IoFunction in type 1.
     */
    public final Object configOrFunction;
    public final int type;

    public RedirectTaskFunction(NetworkActions actions, ClickThroughUrlRedirectResolver resolver, String url, ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig, SomaApiContext apiContext, Logger logger, ErrorMapper redirectHighLevelErrorMapper, Task.Listener listener) {
        this.type = 0;
        this.actions = actions;
        this.resolverOrRequest = resolver;
        this.urlOrStrategy = url;
        this.configOrFunction = connectionConfig;
        this.apiContext = apiContext;
        this.logger = logger;
        this.errorMapper = redirectHighLevelErrorMapper;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.type;
        if (kind == 0) {
            return RedirectResolveTask.e(this.actions, (ClickThroughUrlRedirectResolver) this.resolverOrRequest, (String) this.urlOrStrategy, (ClickThroughUrlRedirectResolver.ConnectionConfig) this.configOrFunction, this.apiContext, this.logger, this.errorMapper, this.listener, (NetworkTask) obj);
        }
        // Any non-zero type lands here. The incoming task is used twice, once as the task to run
        // and once inside the result handler, so both refer to the same NetworkTask.
        NetworkActions actions = this.actions;
        NetworkTask task = (NetworkTask) obj;
        // The strategy and IoFunction stored by the type 1 constructor are joined into one
        // ResourceStreamLoader, which createRunnable gets as the loader for the stored
        // NetworkRequest.
        return NetworkTask.createRunnable(Objects.requireNonNull(task), Objects.requireNonNull(actions), Objects.requireNonNull((NetworkRequest) this.resolverOrRequest), Objects.requireNonNull(this.apiContext), new ResourceStreamLoader((NetworkResourceStreamPreparationStrategy) this.urlOrStrategy, (IoFunction) this.configOrFunction), NetworkTask.standardResultHandler(Objects.requireNonNull(this.logger), Objects.requireNonNull(this.errorMapper), task, Objects.requireNonNull(this.listener)));
    }

    public RedirectTaskFunction(NetworkActions actions, NetworkRequest payloadRequest, SomaApiContext context, NetworkResourceStreamPreparationStrategy strategy, IoFunction fn, Logger logger, ErrorMapper errorMapper, Task.Listener listener) {
        this.type = 1;
        this.actions = actions;
        this.resolverOrRequest = payloadRequest;
        this.apiContext = context;
        this.urlOrStrategy = strategy;
        this.configOrFunction = fn;
        this.logger = logger;
        this.errorMapper = errorMapper;
        this.listener = listener;
    }
}
