/*
 * Drives the app under Robolectric against the shared test backend to check the screens reached
 * from Home's new-episodes row, from a cast session's episode menu and from a pushed movie
 * notification. Each test starts from AppDriver.home() and clicks through real views. It then
 * advances the main looper's clock so the screens' countdowns can run. The cast test reads the
 * device's queue through the ids helper, so the queue's order reflects the order of menu choices
 * made on the same card.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanbevel.ui.player.cast.ExpandedControlsActivity;
import com.lanbevel.ui.moviedetails.MovieMessagingService;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads2.AppUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeScreensTest {
    /**
     * One backend serves every test in the class, set up before the first test and torn down after
     * the last, as a class rule does.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aNewEpisodeFromHomeOpensItsScreenWhichShowsItCountsDownAndGoesBack() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.new_episodes_row).findViewById(R.id.row_list);
        // tapFirst is shared with HomeRowsTest and returns the screen the tap opened; the cast
        // holds only if the row's first card opens an EpisodeDetailsActivity.
        EpisodeDetailsActivity screen = (EpisodeDetailsActivity) HomeRowsTest.tapFirst(main, row);
        assertEquals("Northbound: Ice Road", screen.binding.title.getText().toString());
        // Two seconds of main-looper time let the countdown's delayed posts run; without advancing
        // the clock its text would not be set yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.binding.upNextText.getText().toString().startsWith("Up Next in : "));
        // Back ends the screen instead of starting another, which isFinishing reports.
        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    /** The ids of the cast device's queue, in order. */
    private static List<Integer> ids(RemoteMediaClient device) {
        // Ids are collected rather than titles because the cast test queues the same episode three
        // times, so only ids tell the entries and their places apart.
        List<Integer> ids = new ArrayList<>();
        for (MediaQueueItem item : device.getMediaStatus().getQueueItems()) {
            ids.add(item.getItemId());
        }
        return ids;
    }

    /** With a cast session, a new episode's menu puts it in the device's queue: added, next after the one playing, or played now. */
    @Test
    public void withACastSessionANewEpisodesMenuQueuesItPlaysItNextOrPlaysItNow() throws Exception {
        // The session exists before Home is built, so the episode card's click offers the cast
        // menu instead of opening the episode's screen.
        RemoteMediaClient device = AppDriver.castSession();
        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.new_episodes_row).findViewById(R.id.row_list);
        // The same card view is clicked three times below, and each click opens the menu again for
        // the next choice.
        View episode = AppDriver.holderAt(main, row, 0).itemView.findViewById(R.id.card);
        episode.performClick();
        AppDriver.choose("Add to queue");
        assertEquals(List.of("Northbound: Ice Road"), AppDriver.queued(device));
        // The expected content id comes from the backend's base URL with its api path swapped for
        // the file path: a base ending in /api/ yields one ending in /files/short.wav.
        assertEquals(System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/short.wav"), device.getMediaStatus().getQueueItems().get(0).getMedia().getContentId());
        episode.performClick();
        AppDriver.choose("Play next");
        // After Play next the queue holds 1, the first item, which is playing, then 2, the new
        // copy placed right after it.
        assertEquals(List.of(1, 2), ids(device));
        assertEquals(main.getString(R.string.queue_item_added_to_play_next), ShadowToast.getTextOfLatestToast());
        // Play next stays on Home: it only shows the toast and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        episode.performClick();
        AppDriver.choose("Play now");
        // Play now puts the new item, id 3, ahead of the others, giving 3, 1, 2, makes it current
        // and opens the expanded controls.
        assertEquals(List.of(3, 1, 2), ids(device));
        assertEquals(3, device.getMediaStatus().getCurrentItemId());
        assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** With push notifications on in Settings, a message naming a movie posts a notification; its tap opens the movie's screen, whose countdown plays it. */
    @Test
    public void aPushedMoviesNotificationOpensItsScreenWhichCountsDownAndPlaysIt() throws Exception {
        // Home is built first so that Settings can be reached, and push is turned on before the
        // message is delivered, as the test's premise requires.
        AppDriver.home();
        ((SwitchCompat) AccountTest.settings().findViewById(R.id.switch_push_notification)).setChecked(true);
        Application app = RuntimeEnvironment.getApplication();
        // The data names movie 1 with a title and a body; the service start the app records is
        // then taken and run by hand, since Robolectric records started services without running
        // them.
        FirebaseMessaging.deliverToTopic(app, "/topics/all", Map.of("movie_id", "1", "title", "New on Lanbevel", "body", "The Harbour Lights"));
        Intent message = shadowOf(app).getNextStartedService();
        // Flags 0 and start id 1 are passed to the service's start command.
        Robolectric.buildService(MovieMessagingService.class, message).create().startCommand(0, 1);
        // The notification is looked up under id 1 and waited for, since the service may post it
        // after its start command returns.
        Notification posted = AppDriver.waitFor(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
        assertEquals("New on Lanbevel", shadowOf(posted).getContentTitle().toString());
        // The saved intent of the content PendingIntent is what a tap would send, so building the
        // launch activity from it reproduces the tap.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        MovieNotificationLaunchActivity screen = Robolectric.buildActivity(MovieNotificationLaunchActivity.class, tapped).setup().get();
        assertEquals("The Harbour Lights", screen.binding.title.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.binding.upNextText.getText().toString().startsWith("Up Next in : "));
        // Four more seconds, six in all, let the countdown finish, after which the screen has
        // started the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
    }
}
