/*
 * Checks, with Robolectric, that the cast button and its one-time introduction behave the same on
 * three screens: the live page, the anime page and the screen a pushed movie notification opens.
 * Each test passes a Page that opens a screen for item 0 or 1 to introducedOnce. That helper opens
 * the first screen, makes a cast device available, and dismisses the introduction. It then opens
 * the second screen, where the button must show without the introduction, and taps it to connect.
 * Nothing resets the introduction between the two openings, so the second screen depends on what
 * the first one recorded.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.cast.framework.CastContext;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A cast device appearing while the live page, the anime page or the notification screen is in
 * front: the page shows the cast button and introduces it, once; the next page shows the button
 * alone, and a tap connects.
 */
@RunWith(RobolectricTestRunner.class)
public class CastButtonsTest {
    /**
     * One backend serves every test in the class, because it is a class rule rather than a
     * per-test rule.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /**
     * Runs before each test, so every test starts with the gate already passed.
     */
    @Before
    public void passTheGate() {
        AppDriver.passTheGate();
    }

    /** A page of the screen, opened from the main screen (null for a screen opened from elsewhere): 0 a first title, 1 another. */
    private interface Page {
        /**
         * Implementations index a two-entry array with item, so only 0 and 1 are valid.
         */
        Activity open(Activity main, int item) throws Exception;
    }

    /**
     * fromMain decides whether each page is opened over a fresh Home or with main set to null.
     */
    private static void introducedOnce(Page page, boolean fromMain) throws Exception {
        Activity main = fromMain ? AppDriver.home() : null;
        Activity first = page.open(main, 0);
        if (main != null) {
            // Behind the page, the main screen is paused, as Android pauses it.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        }
        View button = first.findViewById(R.id.media_route_button);
        // With no cast device yet, the button must stay hidden.
        assertEquals(View.GONE, button.getVisibility());
        CastContext cast = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        // Only after this does the button become visible, and only then does the introduction
        // appear.
        cast.setDeviceAvailable(true);
        String introduction = first.getString(R.string.introducing_cast);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(AppDriver.texts(first).contains(introduction));
        ViewGroup content = first.findViewById(android.R.id.content);
        // The content root's last child is clicked as the introduction overlay, and the
        // introduction's text must then be gone.
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertFalse(AppDriver.texts(first).contains(introduction));

        // A fresh Home is opened because the first one was paused. Item 1 gives a different title,
        // so the second screen is a new instance rather than the first one again.
        Activity second = page.open(fromMain ? AppDriver.home() : null, 1);
        View again = second.findViewById(R.id.media_route_button);
        assertEquals(View.VISIBLE, again.getVisibility());
        assertFalse(AppDriver.texts(second).contains(introduction));
        again.performClick();
        // With the introduction already shown once, a single tap on the button is enough to
        // connect the session.
        assertTrue(cast.getSessionManager().getCurrentCastSession().isConnected());
    }

    @Test
    public void theLivePageShowsTheCastButtonIntroducedOnce() throws Exception {
        introducedOnce(AppDriver::livePage, true);
    }

    @Test
    public void theAnimePageShowsTheCastButtonIntroducedOnce() throws Exception {
        // The item picks which of the two titles is searched for.
        introducedOnce((main, item) -> AppDriver.searchedPage(main, new String[] {"Seven Winds", "Iron Lullaby"}[item]), true);
    }

    /** The screen a movie's pushed notification opens when tapped. */
    @Test
    public void theNotificationScreenShowsTheCastButtonIntroducedOnce() throws Exception {
        introducedOnce((main, item) -> {
            // The movie id is also the notification id, so "1" or "3" is parsed to look up the
            // posted notification.
            String movie = new String[] {"1", "3"}[item];
            AppDriver.pushMessage(movie);
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // Waits until the notification manager holds a notification under that id.
            Notification posted = AppDriver.waitFor(() -> shadowOf(manager).getNotification(Integer.parseInt(movie)));
            // The screen is built from the intent saved in the notification's content intent, the
            // same way a tap on the notification would start it.
            return Robolectric.buildActivity(MovieNotificationLaunchActivity.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
        }, false);
    }
}
