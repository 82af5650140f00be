/*
 * Drives the cast queue from end to end. A movie is cast from its page and a new episode is played
 * now from Home, so the cast session holds two items. The test then opens the expanded controls
 * and their queue screen and works the queue through the same touch callback a drag or swipe would
 * use. After each gesture it checks the order on the device through AppDriver.queued, so the list
 * and the remote queue must stay in step.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.player.cast.CastQueueActivity;
import com.lanbevel.ui.player.cast.ExpandedControlsActivity;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.queue.QueueFragment;
import app.queue.QueueTouchCallback;

@RunWith(RobolectricTestRunner.class)
public class CastQueueTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /**
     * A movie cast from its page, then a new episode played now from Home: the expanded controls
     * open, their Queue lists both; a drag reorders them on the device, a tap on the one playing
     * opens the controls, a swipe removes one.
     */
    @Test
    public void theQueueFromTheExpandedControlsListsReordersAndRemovesTheSessionsTitles() throws Exception {
        // The gate is passed inside the test, since this class has no @Before.
        AppDriver.passTheGate();
        // Every queue check below reads from this client.
        RemoteMediaClient device = AppDriver.castSession();
        // The movie is cast first, so it goes into the queue before the episode.
        MovieDetailsTest.playServer(MovieDetailsTest.openFromHome(), 0);
        Activity main = AppDriver.home();
        RecyclerView episodes = main.findViewById(R.id.new_episodes_row).findViewById(R.id.row_list);
        // The new episodes come from the backend apart from the featured row that home() waits for.
        AppDriver.holderAt(main, episodes, 0).itemView.findViewById(R.id.card).performClick();
        // The expected order puts the episode that plays now ahead of the movie.
        AppDriver.choose("Play now");
        assertEquals(List.of("Northbound: Ice Road", "The Harbour Lights"), AppDriver.queued(device));

        // The expanded controls are the activity Home started, and they show the episode that is
        // now playing.
        ExpandedControlsActivity controls = (ExpandedControlsActivity) AppDriver.follow(main);
        assertTrue(AppDriver.texts(controls).contains("Northbound: Ice Road"));
        shadowOf(controls).clickMenuItem(R.id.action_show_queue);
        CastQueueActivity queue = (CastQueueActivity) AppDriver.follow(controls);
        // The queue fragment's root view is the RecyclerView itself.
        RecyclerView list = (RecyclerView) queue.getSupportFragmentManager().getFragments().get(0).getView();
        // Waits until both rows are laid out before reading the titles. The lambda returns null,
        // not false, until then.
        AppDriver.waitFor(() -> list.getChildCount() == 2 ? true : null);
        List<String> shown = AppDriver.texts(queue);
        assertTrue(shown.toString(), shown.contains("The Harbour Lights") && shown.contains("Northbound: Ice Road"));

        // The list's adapter is the QueueFragment, so the callback is built around it and called
        // directly instead of through real touch gestures.
        QueueTouchCallback drag = new QueueTouchCallback((QueueFragment) list.getAdapter());
        // Moving row 0 onto row 1 swaps the two items on the device, leaving the movie first and
        // the episode second.
        drag.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        assertEquals(List.of("The Harbour Lights", "Northbound: Ice Road"), AppDriver.queued(device));
        // The result is discarded; the call happens before the view holders are looked up again.
        AppDriver.texts(queue);
        // After the swap, position 1 holds the episode that is playing, so tapping it opens the
        // expanded controls.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        Intent opened = shadowOf(queue).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), opened.getComponent().getClassName());

        // Swiping row 0 to the END removes the movie, so only the episode is left on the device.
        drag.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.END);
        assertEquals(List.of("Northbound: Ice Road"), AppDriver.queued(device));
        // The device's queue changes at once, but the adapter only catches up later, so the test
        // waits for it.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1 ? true : null);
    }
}
