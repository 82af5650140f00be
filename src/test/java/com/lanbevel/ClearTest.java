/*
 * Checks the settings screen's clear actions. Each test first puts data into the injected
 * repository: a watch-history row and a cache file, or a favourite movie and a favourite series.
 * It then confirms a clear row through confirm and waits for the stored data, and for the size
 * label, to show the result. LiveData values are kept current by observeForever, and the waits
 * return null until their condition holds.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Dialog;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Series;
import com.lanbevel.di.AppInjector;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import repository.CreditsRepository;

@RunWith(RobolectricTestRunner.class)
public class ClearTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /**
     * Taps a settings row, then presses the confirm button of the dialog that tap opened. The
     * dialog must be dismissed when the method returns.
     */
    static void confirm(Activity settings, int row) {
        settings.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearingTheHistoryEmptiesItAndClearingTheCacheEmptiesTheCacheFolderWhoseSizeItShows() throws Exception {
        // The test works on the same repository instance the app's injector hands out, so its
        // writes are the ones the settings screen clears.
        CreditsRepository repository = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository;
        History history = new History();
        history.mediaId = "7";
        history.title = "Paper Moons";
        // The save runs on the io scheduler and is awaited, so the row exists before it is read
        // back.
        Completable.fromAction(() -> repository.historyDao.saveHistory(history)).subscribeOn(Schedulers.io()).blockingAwait();
        // The id 7 matches the mediaId "7" saved above.
        LiveData<History> saved = repository.getHistoryLiveData(7);
        // An empty observer keeps the LiveData active, so its value follows the stored row.
        saved.observeForever(value -> { });
        AppDriver.waitFor(saved::getValue);

        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.jpg");
        // Writing 4096 bytes makes the cache size non-zero, so the label cannot start at the zero
        // size.
        Files.write(cached.toPath(), new byte[4096]);
        Activity settings = AccountTest.settings();
        TextView cacheSize = settings.findViewById(R.id.cacehSize);
        // Zero bytes, formatted the same way the screen formats sizes, is what the label must show
        // once the cache is cleared.
        String empty = Formatter.formatShortFileSize(settings, 0);
        assertNotEquals(empty, cacheSize.getText().toString());
        confirm(settings, R.id.clearMyWatchHistory);
        assertEquals(settings.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        // The history row is gone once the LiveData value becomes null.
        AppDriver.waitFor(() -> saved.getValue() == null ? true : null);

        confirm(settings, R.id.linearLayoutCleaCache);
        // The file is checked as soon as confirm returns, but the size label is only waited for
        // afterwards.
        assertFalse(cached.exists());
        AppDriver.waitFor(() -> empty.equals(cacheSize.getText().toString()) ? true : null);
    }

    @Test
    public void clearingMyListRemovesItsFavouriteMoviesAndSeries() throws Exception {
        CreditsRepository repository = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository;
        // The favourite movie is added through the API, and the series is saved in the local
        // favourites store, so the clear must reach both of them.
        repository.api.addFavorite("1").blockingFirst();
        Completable.fromAction(() -> repository.favoritesDao.saveSerie(new Series("2", null, "Northbound", null))).subscribeOn(Schedulers.io()).blockingAwait();
        LiveData<List<Series>> series = repository.favoritesDao.getFavoriteSeries();
        series.observeForever(value -> { });
        // Waits until the saved series shows up before clearing.
        AppDriver.waitFor(() -> series.getValue() != null && !series.getValue().isEmpty() ? true : null);

        Activity settings = AccountTest.settings();
        confirm(settings, R.id.ClearMyList);
        assertEquals(settings.getString(R.string.my_list_cleared), ShadowToast.getTextOfLatestToast());
        // Passes only when both the local series list and the API's favourite movies are empty.
        AppDriver.waitFor(() -> series.getValue().isEmpty() && repository.api.getFavoriteMovies().blockingFirst().isEmpty() ? true : null);
    }
}
