/*
 * Opens the movie, series and cast pages and checks what each one shows once its data has loaded.
 * It also follows their taps: play reaches the player, a season change lists that season's
 * episodes, and a filmography entry opens its series. openMovie and playerUrl are shared by the
 * tests; the first goes from the home row to a movie page, and the second reads the stream URL
 * handed to the player. Each test passes the gate in a @Before step, before any page opens.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.cast.FilmographyAdapter;
import app.ui.media.BaseTask;
import app.vallevo.listeners.ValleVoPresenter;
import playback.MediaIntentFactory;

/** The movie, series and cast pages past their gate, which each test passes by its own call. */
@RunWith(RobolectricTestRunner.class)
public class DetailsPagesTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Before
    public void passTheGate() {
        // The gate must be passed before each test, because the @Before step runs again for every
        // test method.
        AppDriver.passTheGate();
    }

    /**
     * Taps the details area of the first home card and returns the activity that tap started, cast
     * to the movie page.
     */
    private static MovieDetailsActivity openMovie() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.recycler_home);
        row.getChildAt(0).findViewById(R.id.details_layout).performClick();
        return (MovieDetailsActivity) AppDriver.follow(main);
    }

    /**
     * Waits until the page has started an activity, checks that it is the player, and returns the
     * mediaUrl of the MediaIntentFactory passed under "easyplex_media_key".
     */
    private static String playerUrl(Activity from) throws Exception {
        Intent player = AppDriver.waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        return ((MediaIntentFactory) player.getSerializableExtra("easyplex_media_key")).mediaUrl;
    }

    @Test
    public void theMoviePageShowsItsCastAndRelatedTitlesAndPlayReachesThePlayer() throws Exception {
        MovieDetailsActivity page = openMovie();
        // The related list shows up late. The page is read only once its adapter exists and holds
        // at least one title.
        AppDriver.waitFor(() -> page.relatedAdapter != null && page.relatedAdapter.getItemCount() > 0 ? true : null);
        assertTrue(AppDriver.texts(page).containsAll(Arrays.asList("The Harbour Lights", "Mara Lind", "Oskar Brandt")));
        assertEquals(page.relatedAdapter, page.binding.recyclerView2.getAdapter());
        assertFalse(page.isFinishing());

        MovieDetailsTest.playServer(page, 0);
        // The expected URL comes from the backend base URL property by replacing "/api/" with
        // "/files/short.wav". For example, a base ending in /api/ becomes one ending in
        // /files/short.wav, the file the first server plays.
        assertEquals(System.getProperty(app.ads2.AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/short.wav"), playerUrl(page));
    }

    @Test
    public void aSeasonChangeShowsItsEpisodesAndAnEpisodesPlayReachesThePlayer() throws Exception {
        Activity main = AppDriver.home();
        // The second card of the home row, at index 1, is used as the series. It is handed to the
        // series page under the "movie" extra, the key that page reads.
        Media card = ((BaseTask) ((RecyclerView) main.findViewById(R.id.recycler_home)).getAdapter()).medias.get(1);
        ValleVoActivity page = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(main, ValleVoActivity.class).putExtra("movie", card)).setup().get();
        // episodesAdapter is null until the first season has loaded, so the test waits for it to
        // be set.
        AppDriver.waitFor(() -> page.episodesAdapter);
        // Selecting spinner position 1 picks the second season, which is expected to bring exactly
        // 3 episodes, among them "Thaw".
        page.binding.genreSpinner.setSelection(1);
        AppDriver.waitFor(() -> page.episodesAdapter.getItemCount() == 3 ? true : null);
        // The spinner names the chosen season.
        assertTrue(AppDriver.texts(page).containsAll(Arrays.asList("Season 2", "Thaw")));
        assertFalse(page.isFinishing());

        ((ValleVoPresenter.EpisodeAdRewardOwner) page.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.actionButton.performClick();
        assertEquals("https://video.example/northbound-2-1.m3u8", playerUrl(page));
    }

    @Test
    public void aCastMemberTappedOnTheMoviePageShowsThemAndTheirFilmography() throws Exception {
        MovieDetailsActivity movie = openMovie();
        // The cast list fills after the page opens. Its adapter is awaited before the first cast
        // tile is tapped.
        AppDriver.waitFor(() -> movie.binding.recyclerView.getAdapter());
        AppDriver.texts(movie);
        movie.binding.recyclerView.getChildAt(0).findViewById(R.id.cast_layout).performClick();
        CastDetailsActivity page = (CastDetailsActivity) AppDriver.follow(movie);
        // The filmography adapter fills before the person's links arrive. The texts are read only
        // once the page's loaded flag is set, or they could be missing.
        AppDriver.waitFor(() -> page.binding.filmographyList.getAdapter() != null && page.binding.filmographyList.getAdapter().getItemCount() > 0 ? true : null);
        // The page shows its content once the person's links have come too.
        List<String> texts = AppDriver.waitFor(() -> page.loaded ? AppDriver.texts(page) : null);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Mara Lind", "The keeper", "Actress")));
        assertEquals(3, page.binding.filmographyList.getAdapter().getItemCount());

        // A series of the filmography opens the series page.
        ((FilmographyAdapter.FilmographyViewHolder) page.binding.filmographyList.findViewHolderForAdapterPosition(2)).binding.container.performClick();
        ValleVoActivity series = (ValleVoActivity) AppDriver.follow(page);
        assertEquals("Salt Road", ((Media) series.getIntent().getParcelableExtra("movie")).getTitle());
    }
}
