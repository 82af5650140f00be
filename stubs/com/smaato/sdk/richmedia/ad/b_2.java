// Stand-in for the Smaato SDK's b_2 (not served): keeps what it is given.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public class b_2 {
    public final Logger logger;
    public final RichMediaAdInteractor interactor;
    public final RichMediaVisibilityTrackerCreator trackerCreator;
    public final Timer timer;
    public final AppBackgroundDetector backgroundDetector;
    public final MraidConfigurator configurator;
    public final WebViewViewabilityTracker viewabilityTracker;

    public b_2(Logger logger, RichMediaAdInteractor interactor, RichMediaVisibilityTrackerCreator trackerCreator, Timer timer, AppBackgroundDetector backgroundDetector, MraidConfigurator configurator, WebViewViewabilityTracker viewabilityTracker) {
        this.logger = logger;
        this.interactor = interactor;
        this.trackerCreator = trackerCreator;
        this.timer = timer;
        this.backgroundDetector = backgroundDetector;
        this.configurator = configurator;
        this.viewabilityTracker = viewabilityTracker;
    }
}
