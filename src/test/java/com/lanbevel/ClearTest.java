package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.LiveData;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.di.AppInjector;

import java.io.File;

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

    static void confirm(Activity settings, int row) {
        settings.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearingTheHistoryEmptiesItAndClearingTheCacheEmptiesTheCacheFolder() throws Exception {
        CreditsRepository repository = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository;
        History history = new History();
        history.mediaId = "7";
        history.title = "Paper Moons";
        Completable.fromAction(() -> repository.historyDao.saveHistory(history)).subscribeOn(Schedulers.io()).blockingAwait();
        LiveData<History> saved = repository.getHistoryLiveData(7);
        saved.observeForever(value -> { });
        AppDriver.waitFor(saved::getValue);

        Activity settings = AccountTest.settings();
        confirm(settings, R.id.clearMyWatchHistory);
        assertEquals(settings.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> saved.getValue() == null ? true : null);

        File cached = new File(settings.getCacheDir(), "poster.jpg");
        cached.createNewFile();
        confirm(settings, R.id.linearLayoutCleaCache);
        assertFalse(cached.exists());
    }
}
