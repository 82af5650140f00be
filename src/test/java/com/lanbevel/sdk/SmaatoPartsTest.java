/*
 * Checks Smaato VAST setters and viewability consumers. Each one pairs a target with an integer
 * that selects which action accept performs. The VAST setters fill fields of Ad.Builder and
 * Companion.Builder. The error collectors and ParseResultDispatcher gather values and ParseErrors
 * into shared lists. The viewability consumers act on an AdSession or on VideoEvents, and a
 * composite tracker passes each call to its trackers in list order.
 */
package com.lanbevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.webkit.WebView;

import ad.viewability.CompositeWebViewViewabilityTracker;
import ad.viewability.ParseErrors;
import ad.viewability.PlayerStartConsumer;
import ad.viewability.VideoLoadedConsumer;
import ad.viewability.ViewTrackerAction;
import ad.viewability.VolumeChangeConsumer;
import ad.viewability.WebViewConsumer;
import app.vast.setters.AdBuilderSetter;
import app.vast.setters.CompanionSetter;
import app.vast.setters.ErrorListCollector;
import app.vast.setters.ParseResultDispatcher;

import com.lanbevel.AppDriver;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Smaato video parts: VAST setters and the viewability consumers. */
@RunWith(RobolectricTestRunner.class)
public class SmaatoPartsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void vastSettersFillTheModelAndCollectParseErrors() {
        Ad.Builder ad = new Ad.Builder();
        // Selector 0 sets id, 1 sets sequence and 2 sets conditionalAd, as the asserts below show.
        new AdBuilderSetter(ad, 0).accept("ad-7");
        new AdBuilderSetter(ad, 1).accept(2);
        new AdBuilderSetter(ad, 2).accept(true);
        assertEquals("ad-7", ad.id);
        assertEquals(Integer.valueOf(2), ad.sequence);
        assertEquals(Boolean.TRUE, ad.conditionalAd);

        Companion.Builder companion = new Companion.Builder();
        // Selector values belong to each class: for CompanionSetter, 1 sets id and 8 sets width.
        new CompanionSetter(companion, 1).accept("c1");
        new CompanionSetter(companion, 8).accept(300f);
        assertEquals("c1", companion.id);
        assertEquals(Float.valueOf(300f), companion.width);

        List<Object> errors = new ArrayList<>();
        // With selector 2, the exception is wrapped in a ParseError for the element "Companion".
        new ErrorListCollector(errors, 2).accept(new IllegalStateException("no size"));
        // Appends a ParseError for "Sequence" whose recorded exception carries "bad value", not
        // the message "x" of the NumberFormatException.
        ParseErrors.addParseError("bad value", new NumberFormatException("x"), "Sequence", errors);
        List<Object> companions = new ArrayList<>();
        ParseError nested = ParseError.buildFrom("StaticResource", new Exception("empty"));
        // The result's value goes to companions, and its nested errors are appended to errors as
        // the same instances.
        new ParseResultDispatcher(companions, errors, 2).accept(new ParseResult<>("companion", List.of(nested)));
        assertEquals(List.of("companion"), companions);
        // The three errors appear in the order they were added: collector, helper, then
        // dispatcher.
        assertEquals(3, errors.size());
        assertEquals("Companion", ((ParseError) errors.get(0)).elementName);
        assertEquals("Sequence", ((ParseError) errors.get(1)).elementName);
        assertEquals("bad value", ((ParseError) errors.get(1)).exception.getMessage());
        assertSame(nested, errors.get(2));
    }

    @Test
    public void viewabilityConsumersRegisterTheViewsAndReportToOpenMeasurement() {
        WebView web = new WebView(RuntimeEnvironment.getApplication());
        View close = new View(RuntimeEnvironment.getApplication());
        AdSession session = new AdSession();
        // Selector 2 sets the session's ad view; for ViewTrackerAction, 5 adds a friendly
        // obstruction and 6 removes it.
        new WebViewConsumer(web, 2).accept(session);
        new ViewTrackerAction(close, 5).accept(session);
        assertSame(web, session.adView);
        assertEquals(List.of(close), session.obstructions);
        new ViewTrackerAction(close, 6).accept(session);
        assertEquals(List.of(), session.obstructions);

        VideoEvents events = new VideoEvents();
        VideoViewabilityTracker.VideoProps props = new VideoViewabilityTracker.VideoProps();
        // Records a 30-second duration and a volume of 0.5 on the events object.
        new PlayerStartConsumer(30f, 0.5f, 1).accept(events);
        assertEquals(30f, events.duration, 0f);
        assertEquals(0.5f, events.volume, 0f);
        // A volume change overwrites the volume stored at start.
        new VolumeChangeConsumer(0f, 1).accept(events);
        assertEquals(0f, events.volume, 0f);
        // The props object itself is handed on, not a copy.
        new VideoLoadedConsumer(props, 1).accept(events);
        assertSame(props, events.loaded);

        List<String> calls = new ArrayList<>();
        CompositeWebViewViewabilityTracker composite = new CompositeWebViewViewabilityTracker(List.of(recorder("a", calls), recorder("b", calls)));
        composite.registerAdView(web);
        composite.registerFriendlyObstruction(close);
        composite.startTracking();
        composite.trackImpression();
        composite.stopTracking();
        // Each call reaches "a" and then "b" before the next call starts, so the fan-out happens
        // call by call.
        assertEquals(List.of("a register", "b register", "a obstruction", "b obstruction", "a start", "b start",
                "a impression", "b impression", "a stop", "b stop"), calls);
    }

    /**
     * Returns a tracker that logs every call with its name as prefix; update and removal are never
     * called in this test.
     */
    private static WebViewViewabilityTracker recorder(String name, List<String> calls) {
        return new WebViewViewabilityTracker() {
            @Override
            public void registerAdView(WebView webView) {
                calls.add(name + " register");
            }

            @Override
            public void updateAdView(WebView webView) {
                calls.add(name + " update");
            }

            @Override
            public void registerFriendlyObstruction(View view) {
                calls.add(name + " obstruction");
            }

            @Override
            public void removeFriendlyObstruction(View view) {
                calls.add(name + " removed");
            }

            @Override
            public void startTracking() {
                calls.add(name + " start");
            }

            @Override
            public void stopTracking() {
                calls.add(name + " stop");
            }

            @Override
            public void trackImpression() {
                calls.add(name + " impression");
            }
        };
    }
}
