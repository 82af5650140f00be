package com.lanbevel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.lanbevel.data.model.upcoming.Upcoming;
import com.lanbevel.ui.upcoming.UpcomingTitlesActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpcomingTitleTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void anUpcomingTitleLoadsFromTheBackendAndShowsItsTitle() throws Exception {
        Upcoming given = new Gson().fromJson("{\"id\": 7}", Upcoming.class);
        Intent intent = new Intent().putExtra("movie", given)
                .setClassName("com.lanbevel", UpcomingTitlesActivity.class.getName());
        UpcomingTitlesActivity page = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();
        String title = AppDriver.waitFor(() -> page.binding.title.getText().length() > 0 ? page.binding.title.getText().toString() : null);
        assertEquals("Winter Harbour", title);
    }
}
