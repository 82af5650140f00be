/*
 * Checks the home screen's continue-watching row from three sides: plays of a movie and an episode
 * must each leave an entry, a stored entry must vanish after a long press and a confirmation, and
 * a tap must start the player for a free entry but show a premium-only dialog for a premium one.
 * The static watched helper writes a History row straight into the app's repository, so a test can
 * seed entries without playing anything. Entries are always seeded before AppDriver.home() opens
 * the screen, so the row loads them.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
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
import playback.MediaIntentFactory;
import repository.CreditsRepository;

@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {
    /**
     * One backend from AppDriver serves every test in the class. As a ClassRule, it starts before
     * the first test and stops after the last.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aMovieAndAnEpisodePlayedFromTheirPagesFillContinueWatching() throws Exception {
        // The gate is passed before anything is played. The movie player is paused and stopped
        // before the episode plays, so both plays are over when the row is read.
        AppDriver.passTheGate();
        MovieDetailsActivity page = MovieDetailsTest.openFromHome();
        MovieDetailsTest.playServer(page, 0);
        AppDriver.started(page).pause().stop();
        PlayerTest.playEpisode(0).pause().stop();

        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.continue_watching);
        // The row fills asynchronously. The lambda returns null until both entries are listed, and
        // waitFor takes null to mean "not yet".
        AppDriver.waitFor(() -> row.getAdapter().getItemCount() == 2 ? true : null);
        List<History> watched = ((EpisodeDialogHelper) row.getAdapter()).items;
        // The entries are matched by title, not by position, because the row's order is not
        // asserted here. The movie is typed "0" and keeps its link, and the episode is typed "1".
        assertTrue(watched.stream().anyMatch(entry -> entry.getTitle().equals("The Harbour Lights") && "0".equals(entry.type) && entry.link != null));
        assertTrue(watched.stream().anyMatch(entry -> entry.getTitle().equals("Northbound") && "1".equals(entry.type)));
    }

    /** Keeps a watched title in the device's history, as playing it does. */
    static void watched(String id, String title, String type, String link, int premium) {
        // The repository comes from the app's own injector, so the row reads the same storage the
        // app writes.
        CreditsRepository repository = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository;
        History history = new History();
        history.mediaId = id;
        history.title = title;
        history.type = type;
        history.link = link;
        history.premium = premium;
        // The save runs on an io thread, and blockingAwait returns only once it is done. That way
        // a home screen opened right after already finds the entry.
        Completable.fromAction(() -> repository.historyDao.saveHistory(history)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void aWatchedTitleShowsInContinueWatchingAndALongPressDeletesIt() throws Exception {
        // This seeded series entry has no link and premium 0.
        watched("99", "Summer at Kestrel Point", "serie", null, 0);

        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.continue_watching);
        AppDriver.waitFor(() -> row.getAdapter().getItemCount() == 1 ? true : null);
        assertTrue(AppDriver.texts(main).contains("Summer at Kestrel Point"));

        // A long press only asks for confirmation. The entry is deleted only when the positive
        // button is clicked, and only then does the row's count drop from 1 to 0.
        row.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> row.getAdapter().getItemCount() == 0 ? true : null);
        assertTrue(!AppDriver.texts(main).contains("Summer at Kestrel Point"));
    }

    @Test
    public void aTapPlaysAFreeEntryWhileAPremiumOneAsksAFreeUserToSubscribe() throws Exception {
        // Both entries are movies with links and differ only in premium, 0 versus 1. The clicks
        // below expect the free one at position 0 and the premium one at position 1.
        watched("5", "Winter Orchard", "movie", "https://video.example/winter-orchard.m3u8", 0);
        watched("7", "Quiet Engines", "movie", "https://video.example/quiet-engines.m3u8", 1);
        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.continue_watching);
        AppDriver.waitFor(() -> row.getAdapter().getItemCount() == 2 ? true : null);
        AppDriver.texts(main);

        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = AppDriver.waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player gets the entry under the "easyplex_media_key" extra as a MediaIntentFactory,
        // and its mediaUrl must be the stored link.
        assertEquals("https://video.example/winter-orchard.m3u8", ((MediaIntentFactory) player.getSerializableExtra("easyplex_media_key")).mediaUrl);

        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A premium entry starts no activity for this user. The latest dialog is expected to be
        // showing instead, with the premium_only string as its message.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        assertEquals(main.getString(R.string.premium_only), ((TextView) premium.findViewById(R.id.download_message)).getText().toString());
    }
}
