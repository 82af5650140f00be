package com.lanbevel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import app.ui.media.EpisodeDialogHelper;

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
import repository.CreditsRepository;

@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aMovieAndAnEpisodePlayedFromTheirPagesFillContinueWatching() throws Exception {
        MovieDetailsTest.passTheGate();
        MovieDetailsActivity page = MovieDetailsTest.openFromHome();
        MovieDetailsTest.playServer(page, 0);
        AppDriver.started(page).pause().stop();
        PlayerTest.playEpisode(0).pause().stop();

        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.continue_watching);
        AppDriver.waitFor(() -> row.getAdapter().getItemCount() == 2 ? true : null);
        List<History> watched = ((EpisodeDialogHelper) row.getAdapter()).items;
        assertTrue(watched.stream().anyMatch(entry -> entry.getTitle().equals("The Harbour Lights") && "0".equals(entry.type)));
        assertTrue(watched.stream().anyMatch(entry -> entry.getTitle().equals("Northbound") && "1".equals(entry.type)));
    }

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
