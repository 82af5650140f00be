package com.lanbevel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;
import repository.CreditsRepository;

@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aWatchedTitleShowsInContinueWatchingAndALongPressDeletesIt() throws Exception {
        CreditsRepository repository = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository;
        History history = new History();
        history.mediaId = "99";
        history.title = "Summer at Kestrel Point";
        history.type = "serie";
        Completable.fromAction(() -> repository.historyDao.saveHistory(history)).subscribeOn(Schedulers.io()).blockingAwait();

        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.continue_watching);
        AppDriver.waitFor(() -> row.getAdapter().getItemCount() == 1 ? true : null);
        assertTrue(AppDriver.texts(main).contains("Summer at Kestrel Point"));

        row.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> row.getAdapter().getItemCount() == 0 ? true : null);
        assertTrue(!AppDriver.texts(main).contains("Summer at Kestrel Point"));
    }
}
