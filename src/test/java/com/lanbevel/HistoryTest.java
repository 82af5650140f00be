/*
 * Saves a watch-history entry twice from an IO thread, changing its title in between, and reads it
 * back through the repository's LiveData. The second save replaces the first, since the value read
 * is the later title, and the entry saved with media id "42" is read back with id 42.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.di.AppInjector;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.CreditsRepository;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aWatchedTitleSavedOffTheMainThreadReadsBackFromTheAppsDatabase() throws Exception {
        CreditsRepository repository = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository;
        History history = new History();
        history.mediaId = "42";
        history.title = "Northbound";
        history.type = "1";
        // blockingAwait makes the save finish on the IO thread before the next line changes the
        // title, so the two saves cannot overlap.
        Completable.fromAction(() -> repository.historyDao.saveHistory(history)).subscribeOn(Schedulers.io()).blockingAwait();
        history.title = "Northbound (2)";
        Completable.fromAction(() -> repository.historyDao.saveHistory(history)).subscribeOn(Schedulers.io()).blockingAwait();

        LiveData<History> saved = repository.getHistoryLiveData(42);
        // LiveData only delivers values while it has an active observer, so this empty one is what
        // lets getValue fill in.
        saved.observeForever(value -> { });
        assertEquals("Northbound (2)", AppDriver.waitFor(() -> saved.getValue()).getTitle());
    }
}
