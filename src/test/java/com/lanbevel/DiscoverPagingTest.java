/*
 * Builds the Comedy paged list directly over the backend and checks that reading near the end of
 * the first page loads the next one.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanbevel.data.local.entity.Media;

import genres.ComedyDataSourceFactory;
import network.ApiProvider;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverPagingTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void theMoviesGridLoadsItsNextPageFromTheBackendWhenScrolledToItsEnd() throws Exception {
        // Pages of 12 with an initial hint of 12 and no placeholders make the first list exactly
        // 12 real titles.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
                .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
        LiveData<PagedList<Media>> movies = new LivePagedListBuilder<>(new ComedyDataSourceFactory(null, new ApiProvider()), config).build();
        // A LiveData loads only while it has an active observer. This empty observer keeps it
        // active.
        movies.observeForever(list -> { });
        PagedList<Media> list = AppDriver.waitFor(() -> movies.getValue() != null && movies.getValue().size() == 12 ? movies.getValue() : null);
        assertEquals("The Harbour Lights", list.get(0).getTitle());
        // Asking around index 11, the last of the first page, falls within the prefetch distance
        // and loads the next page. Growing to 13 means that page brought one more title, "Hollow
        // Creek".
        list.loadAround(11);
        AppDriver.waitFor(() -> list.size() == 13 ? true : null);
        assertEquals("Hollow Creek", list.get(12).getTitle());
    }
}
