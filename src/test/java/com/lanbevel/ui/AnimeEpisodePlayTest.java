/*
 * Checks that the anime details screen hands an episode to the player, end to end against the test
 * backend. The anime is fetched through the injected repository's API and given to the details
 * activity in the "movie" extra. A click on an episode row must start the player activity with a
 * serialized MediaIntentFactory that carries the episode's link and the type "anime".
 */
package com.lanbevel.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.lanbevel.App;
import com.lanbevel.AppDriver;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.animes.AnimeDetailsActivity;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playback.MediaIntentFactory;

@RunWith(RobolectricTestRunner.class)
public class AnimeEpisodePlayTest {
    /**
     * As a JUnit class rule, the backend resource is set up once before this class's tests and
     * torn down after them.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** A tap on an episode row (no rewarded ad asked by the settings) starts the player on the episode's only server. */
    @Test
    public void tappingAnEpisodeStartsThePlayerOnItsLink() throws Exception {
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        // blockingFirst waits for the first emission, so the anime is loaded before the activity
        // is built with it.
        Media anime = injector.repository.api.getAnime("101").blockingFirst();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime);
        // Runs before buildActivity, in the same order as streamPage in LiveTabTest.
        AppDriver.passTheGate();
        AnimeDetailsActivity page = Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get();
        // The lambda gives null until the second episode's title is on screen, so the row read
        // below is laid out by then.
        AppDriver.waitFor(() -> AppDriver.texts(page).contains("2 - River Toll") ? true : null);

        // Child 1 is the second laid-out row, the episode titled "2 - River Toll" in the wait
        // above.
        View row = page.binding.episodesRecyclerView.getChildAt(1);
        row.performClick();

        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals("com.lanbevel.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        MediaIntentFactory media = (MediaIntentFactory) player.getSerializableExtra("easyplex_media_key");
        assertEquals("https://video.example/kirin-1-2.m3u8", media.mediaUrl);
        assertEquals("anime", media.type);
    }
}
