/*
 * Packs a deferred callback into a Consumer. Each constructor stores three captured objects and a
 * kind tag, and accept later combines them with the argument it receives. Kinds 0 to 8 deliver
 * loader, API connector, HTTP client and MRAID presenter results to a listener or content view
 * supplied at accept time. Kinds 9 to 14 forward to VAST parsing helpers, where the accepted
 * argument is a TaskStepResult or a String. The tag must agree with the runtime types of target,
 * extra, value and the argument, because every branch casts them unchecked.
 */
package dispatch;

import android.content.Context;
import android.graphics.Rect;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiConnector$a;
import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.NetworkHttpClient$a;
import com.smaato.sdk.core.network.NetworkResponse;
import com.smaato.sdk.core.network.execution.NetworkLayerException;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import expand.ExpandAction;
import resize.ResizeEvent;

import java.util.List;

public final class ResultConsumer implements Consumer {
    /**
     * Owner or callback object. For kinds 2 to 8 it is a callback whose this$0 supplies the
     * enclosing object reported onward.
     */
    public final Object target;
    /**
     * Second captured object, which depends on kind: an error code, a Task, a Rect, orientation
     * properties, a listener, a builder or a list.
     */
    public final Object extra;
    /**
     * Kinds are not assigned in constructor order: the two-list parser overload takes 11, while
     * the builder overloads take 10 and 12 to 14.
     */
    public final int kind;
    /**
     * Third captured object, usually the payload, exception or list carried onward.
     */
    public final Object value;

    @Override
    public final void accept(final Object param) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 differ only in the third argument: a String versus an
                // ApiConnectorException. Each is forwarded with the loader, error code and
                // accepted listener to a static AdLoader helper.
                AdLoader.b((AdLoader) this.target, (com.smaato.sdk.core.ad.AdLoader.Error) this.extra, (String) this.value, (com.smaato.sdk.core.ad.AdLoader.Listener) param);
                break;
            case 1:
                AdLoader.f((AdLoader) this.target, (com.smaato.sdk.core.ad.AdLoader.Error) this.extra, (ApiConnectorException) this.value, (com.smaato.sdk.core.ad.AdLoader.Listener) param);
                break;
            case 2: {
                final AdLoader.c_2 callback = (AdLoader.c_2) this.target;
                final AdLoader.Error errorCode = (AdLoader.Error) this.extra;
                final AdPresenterBuilderException exception = (AdPresenterBuilderException) this.value;
                final AdLoader.Listener listener = (AdLoader.Listener) param;
                // Wraps the stored error code and builder exception in an AdLoaderException. It is
                // reported against the enclosing loader taken from this$0.
                listener.onAdLoadError(callback.this$0, new AdLoaderException(errorCode, exception));
                break;
            }
            case 3: {
                final ApiConnector$a callback = (ApiConnector$a) this.target;
                final Task task = (Task) this.extra;
                final ApiAdResponse response = (ApiAdResponse) this.value;
                final ApiConnector.Listener listener = (ApiConnector.Listener) param;
                // The enclosing connector from this$0 is reported as the source, not the callback
                // object itself.
                listener.onAdRequestSuccess(callback.this$0, task, response);
                break;
            }
            case 4: {
                final ApiConnector$a callback = (ApiConnector$a) this.target;
                final Task task = (Task) this.extra;
                final ApiConnectorException exception = (ApiConnectorException) this.value;
                final ApiConnector.Listener listener = (ApiConnector.Listener) param;
                listener.onAdRequestError(callback.this$0, task, exception);
                break;
            }
            case 5: {
                // Kinds 5 and 6 mirror 3 and 4 for the HTTP client. Success delivers the
                // NetworkResponse and failure the NetworkLayerException, each with the stored
                // Task.
                final NetworkHttpClient$a callback = (NetworkHttpClient$a) this.target;
                final Task task = (Task) this.extra;
                final NetworkResponse networkResponse = (NetworkResponse) this.value;
                ((NetworkClient.Listener) param).onRequestSuccess(callback.this$0, task, networkResponse);
                break;
            }
            case 6: {
                final NetworkHttpClient$a callback = (NetworkHttpClient$a) this.target;
                final Task task = (Task) this.extra;
                final NetworkLayerException ex = (NetworkLayerException) this.value;
                ((NetworkClient.Listener) param).onRequestError(callback.this$0, task, ex);
                break;
            }
            case 7: {
                final MraidPresenterImpl$a callback = (MraidPresenterImpl$a) this.target;
                final Rect firstRect = (Rect) this.extra;
                final Rect secondRect = (Rect) this.value;
                final RichMediaAdContentView contentView = (RichMediaAdContentView) param;
                final Context context = contentView.getContext();
                // Both rectangles go through RectUtils.mapToPx with the accepted content view's
                // context. The conversion therefore waits until a view is supplied to accept.
                final Rect firstRectPx = RectUtils.mapToPx(context, firstRect);
                final Rect secondRectPx = RectUtils.mapToPx(context, secondRect);
                // ResizeEvent takes the second stored rect first, the reverse of the constructor's
                // order. If no resize callback is set, the event is dropped.
                Objects.onNotNull(callback.this$0.resizeCallback, new ResizeEvent(secondRectPx, firstRectPx));
                break;
            }
            case 8: {
                final MraidPresenterImpl$a callback = (MraidPresenterImpl$a) this.target;
                final MraidOrientationProperties orientationProperties = (MraidOrientationProperties) this.extra;
                final String text = (String) this.value;
                final RichMediaAdContentView contentView = (RichMediaAdContentView) param;
                final Context context = contentView.getContext();
                // Orientation properties are applied first. The expand callback, if set, then
                // receives an ExpandAction built from this callback and the stored string. With no
                // expand callback, only the orientation change happens.
                callback.this$0.orientationManager.applyOrientationProperties(context, orientationProperties);
                Objects.onNotNull(callback.this$0.expandCallback, new ExpandAction(callback, text));
                break;
            }
            case 9:
                // The accepted TaskStepResult is forwarded with the stored factory, listener and
                // task.
                VastParsingConsumerFactory.a((VastParsingConsumerFactory) this.target, (Task.Listener) this.extra, (Task) this.value, (TaskStepResult) param);
                break;
            case 10:
                // Kinds 10 to 14 share one shape: the parser, a builder or list, a list, and the
                // accepted String go to a static helper of the matching parser class.
                AdParser.a((RegistryXmlParser) this.target, (com.smaato.sdk.video.vast.model.Ad.Builder) this.extra, (List) this.value, (String) param);
                break;
            case 11:
                // Kind 11 is the only parser case whose extra is a List rather than a builder.
                CompanionAdsParser.a((RegistryXmlParser) this.target, (List) this.extra, (List) this.value, (String) param);
                break;
            case 12:
                CreativeParser.d((RegistryXmlParser) this.target, (com.smaato.sdk.video.vast.model.Creative.Builder) this.extra, (List) this.value, (String) param);
                break;
            case 13:
                ExtensionParser.a((RegistryXmlParser) this.target, (Extension.Builder) this.extra, (List) this.value, (String) param);
                break;
            default:
                // Every constructor sets a tag from 0 to 14, so only the Linear builder overload
                // (kind 14) reaches this default.
                LinearParser.d((RegistryXmlParser) this.target, (com.smaato.sdk.video.vast.model.Linear.Builder) this.extra, (List) this.value, (String) param);
        }

    }

    /**
     * Overloads are chosen by static argument types. A bare null as the last argument of the
     * AdLoader pair is ambiguous at compile time unless it is cast.
     */
    public ResultConsumer(final AdLoader loader, final AdLoader.Error errorCode, final ApiConnectorException ex) {
        this.kind = 1;
        this.target = loader;
        this.extra = errorCode;
        this.value = ex;
    }

    public ResultConsumer(final AdLoader loader, final AdLoader.Error errorCode, final String s) {
        this.kind = 0;
        this.target = loader;
        this.extra = errorCode;
        this.value = s;
    }

    public ResultConsumer(final AdLoader.c_2 callback, final AdLoader.Error errorCode, final AdPresenterBuilderException ex) {
        this.kind = 2;
        this.target = callback;
        this.extra = errorCode;
        this.value = ex;
    }

    public ResultConsumer(final ApiConnector$a callback, final Task task, final ApiAdResponse apiAdResponse) {
        this.kind = 3;
        this.target = callback;
        this.extra = task;
        this.value = apiAdResponse;
    }

    public ResultConsumer(final ApiConnector$a callback, final Task task, final ApiConnectorException ex) {
        this.kind = 4;
        this.target = callback;
        this.extra = task;
        this.value = ex;
    }

    public ResultConsumer(final NetworkHttpClient$a callback, final Task task, final NetworkResponse networkResponse) {
        this.kind = 5;
        this.target = callback;
        this.extra = task;
        this.value = networkResponse;
    }

    public ResultConsumer(final NetworkHttpClient$a callback, final Task task, final NetworkLayerException ex) {
        this.kind = 6;
        this.target = callback;
        this.extra = task;
        this.value = ex;
    }

    public ResultConsumer(final MraidPresenterImpl$a callback, final Rect firstRect, final Rect rect) {
        this.kind = 7;
        this.target = callback;
        this.extra = firstRect;
        this.value = rect;
    }

    public ResultConsumer(final MraidPresenterImpl$a callback, final MraidOrientationProperties mraidOrientationProperties, final String s) {
        this.kind = 8;
        this.target = callback;
        this.extra = mraidOrientationProperties;
        this.value = s;
    }

    public ResultConsumer(final VastParsingConsumerFactory factory, final Task.Listener listener, final Task task) {
        this.kind = 9;
        this.target = factory;
        this.extra = listener;
        this.value = task;
    }

    /**
     * The parser overloads differ only in builder type, which fixes the kind: Ad 10, Creative 12,
     * Extension 13, Linear 14.
     */
    public ResultConsumer(final RegistryXmlParser parser, final com.smaato.sdk.video.vast.model.Ad.Builder builder, final List list) {
        this.kind = 10;
        this.target = parser;
        this.extra = builder;
        this.value = list;
    }

    public ResultConsumer(final RegistryXmlParser parser, final com.smaato.sdk.video.vast.model.Creative.Builder builder, final List list) {
        this.kind = 12;
        this.target = parser;
        this.extra = builder;
        this.value = list;
    }

    public ResultConsumer(final RegistryXmlParser parser, final Extension.Builder builder, final List list) {
        this.kind = 13;
        this.target = parser;
        this.extra = builder;
        this.value = list;
    }

    public ResultConsumer(final RegistryXmlParser parser, final com.smaato.sdk.video.vast.model.Linear.Builder builder, final List list) {
        this.kind = 14;
        this.target = parser;
        this.extra = builder;
        this.value = list;
    }

    /**
     * The first list is stored as extra and the second as value, in the order CompanionAdsParser.a
     * receives them before the accepted String.
     */
    public ResultConsumer(final RegistryXmlParser parser, final List list, final List list2) {
        this.kind = 11;
        this.target = parser;
        this.extra = list;
        this.value = list2;
    }
}
