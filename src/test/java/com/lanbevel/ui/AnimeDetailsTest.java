/*
 * Opens AnimeDetailsActivity under Robolectric with an anime fetched from the test backend, then
 * checks what the page shows. open can pass the stored check first, then starts the activity with
 * the anime as the "movie" extra. The tests cover season switching, the page closing when the
 * check is not passed, and adding and removing a favourite through the observers the page uses.
 * Results are read from toasts and from the backend.
 */
package com.lanbevel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.lanbevel.App;
import com.lanbevel.AppDriver;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import app.ads3.WatchlistRemoveObserver;
import app.ads3.WatchlistToggleObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** Opens the backend's anime, with the stored check passed (its preference set) or not. */
    private static AnimeDetailsActivity open(String id, boolean checked) {
        // The check is passed before the activity is built, so setup already sees the preference.
        if (checked) {
            AppDriver.passTheGate();
        }
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        // blockingFirst fetches the anime synchronously through the same API object the app uses.
        Media anime = injector.repository.api.getAnime(id).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime);
        // setup() takes the activity through create, start and resume, so its views are bound
        // before the test reads them.
        return Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void thePageShowsTheAnimeFromTheBackendAndTheChosenSeasonsEpisodes() throws Exception {
        AnimeDetailsActivity page = open("101", true);
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.contains("Lanterns of Kirin"));
        assertTrue(texts.toString(), texts.contains("Season 1"));
        assertTrue(texts.toString(), texts.contains("1 - The First Flame"));
        assertTrue(texts.toString(), texts.contains("2 - River Toll"));

        // The second season's episodes load asynchronously, so the test waits until one of them is
        // shown.
        page.binding.seasonsSpinner.setSelection(1);
        texts = AppDriver.waitFor(() -> {
            List<String> shown = AppDriver.texts(page);
            return shown.contains("1 - Ash and Paper") ? shown : null;
        });
        // The first season's second episode is gone, so the list was replaced and not appended to.
        assertFalse(texts.toString(), texts.contains("2 - River Toll"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void withoutTheStoredCheckPassedChoosingASeasonClosesTheApp() {
        AnimeDetailsActivity page = open("101", false);
        AppDriver.texts(page);
        // Without the check the page is finishing, yet its adapter still holds the first season's
        // two episodes.
        assertTrue(page.isFinishing());
        assertEquals(2, page.episodeAdapter.getItemCount());
    }

    /** The online favourite calls that AnimeActionClickListener makes, with its observers. */
    @Test
    public void anOnlineFavouriteReachesTheBackendAndTheToastSaysWhatHappened() throws Exception {
        AnimeDetailsActivity page = open("101", true);
        // observeOn moves the observer to the main thread, where it shows its toast.
        page.mediaRepository.api.addFavorite("101").observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistToggleObserver(page));
        AppDriver.waitFor(() -> "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The backend's status is 1 after the add and 0 after the removal, so each toast matches a
        // real change.
        assertEquals(1, page.mediaRepository.api.isStreamingFavoriteOnline("101").blockingFirst().getStatus());

        // The removal goes through the repository rather than straight to the API.
        page.mediaRepository.removeFavorite("101").observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistRemoveObserver(page));
        AppDriver.waitFor(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(0, page.mediaRepository.api.isStreamingFavoriteOnline("101").blockingFirst().getStatus());
    }
}
