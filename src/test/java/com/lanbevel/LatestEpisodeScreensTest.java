package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ui.media.MediaAdapter2;

@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeScreensTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aNewEpisodeFromHomeOpensItsScreenWhichShowsItCountsDownAndGoesBack() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.new_episodes_row).findViewById(R.id.row_list);
        EpisodeDetailsActivity screen = (EpisodeDetailsActivity) HomeRowsTest.tapFirst(main, row);
        assertEquals("Northbound: Ice Road", screen.binding.title.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.binding.upNextText.getText().toString().startsWith("Up Next in : "));
        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMovieFromANotificationShowsItsTitleAndCountsDown() throws Exception {
        RecyclerView row = AppDriver.home().findViewById(R.id.recycler_home);
        Media movie = ((MediaAdapter2) row.getAdapter()).medias.get(0);
        Intent intent = new Intent().putExtra("movie", movie)
                .setClassName("com.lanbevel", MovieNotificationLaunchActivity.class.getName());
        MovieNotificationLaunchActivity screen = Robolectric.buildActivity(MovieNotificationLaunchActivity.class, intent).setup().get();
        assertEquals("The Harbour Lights", screen.binding.title.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.binding.upNextText.getText().toString().startsWith("Up Next in : "));
    }
}
