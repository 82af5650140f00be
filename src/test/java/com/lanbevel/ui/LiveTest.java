/*
 * Checks the live streaming view model directly, with no screen. loadGenres must fill genres from
 * the backend. A switchMap over genreId through GenreSourceFunction must page the streams of
 * whichever genre is set. The test observes that chain forever so it stays active, then changes
 * genreId to move from one genre to the next.
 */
package com.lanbevel.ui;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.lanbevel.App;
import com.lanbevel.AppDriver;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.viewmodels.StreamingGenresViewModel;

import java.util.ArrayList;
import java.util.List;

import genres.GenreSourceFunction;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void theLiveGenresComeFromTheBackendAndAGenreListsItsStreams() throws Exception {
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        StreamingGenresViewModel model = injector.viewModelFactory.create(StreamingGenresViewModel.class);
        model.loadGenres();
        List<String> genres = new ArrayList<>();
        // genres holds null until loadGenres has its answer, which keeps waitFor waiting.
        for (Genre genre : AppDriver.waitFor(() -> model.genres.getValue()).getGenres()) {
            genres.add(genre.getName());
        }
        assertEquals(List.of("News", "Sports"), genres);

        // The chain GenreSelectionListener builds on a picked genre.
        LiveData<PagedList<Media>> streams = Transformations.switchMap(model.genreId, new GenreSourceFunction(model, 0));
        List<String> titles = new ArrayList<>();
        // observeForever keeps the chain active without a lifecycle owner; each new paged list
        // replaces the titles.
        streams.observeForever(list -> {
            titles.clear();
            for (Media media : list) {
                titles.add(media.getTitle());
            }
        });
        // Example: genre 31 is News and lists Harbour News 24 and Morning Wire; 32 is Sports.
        model.genreId.setValue("31");
        // An empty list means the first page has not arrived yet.
        AppDriver.waitFor(() -> titles.isEmpty() ? null : titles);
        assertEquals(List.of("Harbour News 24", "Morning Wire"), titles);
        model.genreId.setValue("32");
        // The wait is on the Sports title and not on a non-empty list, because the News titles are
        // still in the list right after the switch.
        AppDriver.waitFor(() -> titles.contains("Pitchside Live") ? titles : null);
        assertEquals(List.of("Pitchside Live"), titles);
    }
}
