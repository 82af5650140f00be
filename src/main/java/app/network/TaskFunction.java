/*
 * Gives one apply method three bodies. Types 0 and 1 turn an incoming NetworkTask into work for
 * the HTTP stack: type 0 forwards a prepared NetworkRequest to HttpTask.e, while type 1 wraps a
 * bare URL in a BeaconNetworkRequest and builds the runnable itself. Type 2 has nothing to do with
 * networking and builds a b_2 from the incoming RichMediaAdInteractor and the rich-media objects
 * it stored. The logger is the only field that holds the same type in every mode.
 */
package app.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.HttpTask;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.network.trackers.BeaconNetworkRequest;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

import beacon.ResponseParser;

// The meaning of the stored values depends on which constructor set the type.
public final class TaskFunction implements Function {
    public final Object actionsOrCreator;
    public final Object requestOrTimer;
    public final Object contextOrDetector;
    public final Object mapperOrConfigurator;
    public final Logger logger;
    public final Object listenerOrTracker;
    public final int type;

    @Override
    public final Object apply(Object obj) {
        int kind = this.type;
        if (kind == 0) {
            return HttpTask.e((NetworkActions) this.actionsOrCreator, (NetworkRequest) this.requestOrTimer, (SomaApiContext) this.contextOrDetector, this.logger, (ErrorMapper) this.mapperOrConfigurator, (Task.Listener) this.listenerOrTracker, (NetworkTask) obj);
        } else if (kind == 1) {
            // Type 1 reads requestOrTimer as a String, because its constructor stores a URL there,
            // while type 0 stores a NetworkRequest in the same field.
            NetworkActions networkActions = (NetworkActions) this.actionsOrCreator;
            String url = (String) this.requestOrTimer;
            SomaApiContext somaApiContext = (SomaApiContext) this.contextOrDetector;
            Logger logger = this.logger;
            NetworkTask task = (NetworkTask) obj;
            // Responses are parsed with ResponseParser.INSTANCE. The same task is given to both
            // createRunnable and the standard result handler, so the outcome is reported for this
            // task and delivered to the stored listener.
            return NetworkTask.createRunnable(task, networkActions, new BeaconNetworkRequest(url), somaApiContext, ResponseParser.INSTANCE, NetworkTask.standardResultHandler(logger, (ErrorMapper) this.mapperOrConfigurator, task, (Task.Listener) this.listenerOrTracker));
        } else {
            // Any type other than 0 or 1 reaches here. The function's argument becomes the
            // interactor, and the five stored fields are cast to the rich-media types that the
            // type 2 constructor sets.
            return new b_2(this.logger, (RichMediaAdInteractor) obj, (RichMediaVisibilityTrackerCreator) this.actionsOrCreator, (Timer) this.requestOrTimer, (AppBackgroundDetector) this.contextOrDetector, (MraidConfigurator) this.mapperOrConfigurator, (WebViewViewabilityTracker) this.listenerOrTracker);
        }
    }

    public TaskFunction(Logger logger, RichMediaVisibilityTrackerCreator creator, Timer timer, AppBackgroundDetector backgroundDetector, MraidConfigurator configurator, WebViewViewabilityTracker tracker) {
        this.type = 2;
        this.logger = logger;
        this.actionsOrCreator = creator;
        this.requestOrTimer = timer;
        this.contextOrDetector = backgroundDetector;
        this.mapperOrConfigurator = configurator;
        this.listenerOrTracker = tracker;
    }

    /**
     * The two network constructors take the same arguments except the second one, a NetworkRequest
     * here and a plain URL String below. That argument decides whether apply goes through
     * HttpTask.e or builds a beacon request.
     */
    public TaskFunction(NetworkActions actions, NetworkRequest request, SomaApiContext somaApiContext, Logger logger, ErrorMapper httpClientErrorDispatcher, Task.Listener listener) {
        this.type = 0;
        this.actionsOrCreator = actions;
        this.requestOrTimer = request;
        this.contextOrDetector = somaApiContext;
        this.logger = logger;
        this.mapperOrConfigurator = httpClientErrorDispatcher;
        this.listenerOrTracker = listener;
    }

    public TaskFunction(NetworkActions actions, String url, SomaApiContext somaApiContext, Logger logger, ErrorMapper httpClientErrorDispatcher, Task.Listener listener) {
        this.type = 1;
        this.actionsOrCreator = actions;
        this.requestOrTimer = url;
        this.contextOrDetector = somaApiContext;
        this.logger = logger;
        this.mapperOrConfigurator = httpClientErrorDispatcher;
        this.listenerOrTracker = listener;
    }
}
