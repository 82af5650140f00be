/*
 * Opens the first upcoming title from Home's upcoming row and checks that its page loads that
 * title from the backend. The page's title starts empty and is filled in only after loading, so
 * the test waits for the text before comparing it.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.ui.upcoming.UpcomingTitlesActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpcomingTitleTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void anUpcomingTitleOnHomeOpensItsPageWhichLoadsItFromTheBackend() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView upcoming = main.findViewById(R.id.upcoming_container).findViewById(R.id.recycler_view);
        // Waits until both upcoming titles from the backend are in the adapter.
        AppDriver.waitFor(() -> upcoming.getAdapter().getItemCount() == 2 ? true : null);
        AppDriver.texts(main);
        // The view holder at position 0 is tapped, and AppDriver.follow returns the page this
        // starts.
        upcoming.findViewHolderForAdapterPosition(0).itemView.performClick();
        UpcomingTitlesActivity page = (UpcomingTitlesActivity) AppDriver.follow(main);
        String title = AppDriver.waitFor(() -> page.binding.title.getText().length() > 0 ? page.binding.title.getText().toString() : null);
        assertEquals("Winter Harbour", title);
    }
}
