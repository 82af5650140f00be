/*
 * Drives the series detail page end to end against a backend shared by the whole class. Each test
 * reaches a ValleVoActivity from Home or from Search and waits for it to finish loading. It then
 * taps the page's controls and checks what reached the backend, which intent was started, or which
 * URL the player was given. Every step that depends on asynchronous loading goes through
 * AppDriver.waitFor before it reads any view. As the uses here show, waitFor keeps polling while
 * its supplier returns null and hands back the supplier's first non-null value.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import app.ads2.AppUtils;
import app.vallevo.listeners.ValleVoPresenter;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SeriesPageTest {
    /**
     * Being a static ClassRule, the ExternalResource starts one server before the first test of
     * the class and ends it after the last, so every test talks to the same backend.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Before
    public void passTheGate() {
        // Runs before every test, so no test depends on another having already run
        // AppDriver.passTheGate.
        AppDriver.passTheGate();
    }

    /** The page once it shows its cast row. */
    private static ValleVoActivity shown(ValleVoActivity page) throws InterruptedException {
        // Checks getAdapter() for null before counting, because the adapter may not be attached
        // yet. The ternary yields null until at least one cast row exists, which keeps the wait
        // going.
        AppDriver.waitFor(() -> page.binding.listView.getAdapter() != null && page.binding.listView.getAdapter().getItemCount() > 0 ? true : null);
        return page;
    }

    /** Northbound, the Home row's series. */
    static ValleVoActivity northbound() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.recycler_home);
        AppDriver.texts(main);
        // Child index 1 is the second laid-out card of the Home row, which is Northbound in the
        // backend's data. Clicking its details_layout starts the series page, and AppDriver.follow
        // returns that started activity from main.
        row.getChildAt(1).findViewById(R.id.details_layout).performClick();
        return shown((ValleVoActivity) AppDriver.follow(main));
    }

    private static ValleVoPresenter.EpisodeAdRewardOwner episode(ValleVoActivity page, int position) throws InterruptedException {
        // The wait for episodesAdapter comes first because findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out yet. The cast needs every episode
        // holder to be an EpisodeAdRewardOwner.
        AppDriver.waitFor(() -> page.episodesAdapter);
        AppDriver.texts(page);
        return (ValleVoPresenter.EpisodeAdRewardOwner) page.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(position);
    }

    private static AlertDialog listDialog() throws InterruptedException {
        // Accepts the latest dialog only once it is an AlertDialog, so an earlier plain Dialog
        // cannot end the wait. The servers or qualities then appear as that dialog's list view.
        return AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
    }

    @Test
    public void aSeriesFromTheHomeRowOpensItsPageWhichLoadsTheSeriesFromTheBackend() throws Exception {
        ValleVoActivity page = northbound();
        // This Media is the one the view model published from the backend's answer: it has two
        // seasons, and the first season's second episode is named Ice Road.
        Media series = page.serieDetailViewModel.movieDetailMutableLiveData.getValue();
        assertEquals("Northbound", series.getTitle());
        assertEquals(2, series.getSeasons().size());
        assertEquals("Ice Road", series.getSeasons().get(0).getEpisodes().get(1).getName());
        assertTrue(AppDriver.texts(page).contains("Oskar Brandt"));
    }

    /** Favourite adds the series to the device's list and takes it out; share and report send what the code sends. */
    @Test
    public void theSeriesPagesFavouriteShareAndReportActions() throws Exception {
        ValleVoActivity page = northbound();
        // posterImage toggles series 2 as a favourite: the first click adds it and the second
        // removes it. Each change is awaited before the next click, so the second click acts on
        // the stored state.
        page.binding.posterImage.performClick();
        AppDriver.waitFor(() -> page.mediaRepository.isSerieFavorite(2) ? true : null);
        page.binding.posterImage.performClick();
        // The ternary is inverted here: it yields null while the series is still a favourite and
        // true once it is gone.
        AppDriver.waitFor(() -> page.mediaRepository.isSerieFavorite(2) ? null : true);

        // closeIcon starts the share intent, and getNextStartedActivity takes that intent out of
        // the queue.
        page.binding.closeIcon.performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://media.example/series/2"));

        // Two passes, the second with an empty message, show that an empty report is still sent
        // with its message unchanged.
        for (String message : new String[] {"No sound in episode 2", ""}) {
            // Records the count of reports before the tap, so that index sent picks out exactly
            // this pass's report and never the previous pass's one.
            int sent = AppDriver.server.reports.size();
            page.binding.iconImage.performClick();
            Dialog report = ShadowDialog.getLatestDialog();
            ((TextView) report.findViewById(R.id.et_post)).setText(message);
            report.findViewById(R.id.view_report).performClick();
            JsonObject received = AppDriver.waitFor(() -> AppDriver.server.reports.size() > sent ? AppDriver.server.reports.get(sent).getAsJsonObject() : null);
            assertEquals("Northbound", received.get("title").getAsString());
            assertEquals(message, received.get("message").getAsString());
            // The pass ends only once the report dialog has closed, so the next pass starts with
            // no report dialog open.
            AppDriver.waitFor(() -> report.isShowing() ? null : true);
        }
    }

    /** Play opens the series' own link, and the player it opens closes without a title to keep a place in. */
    @Test
    public void playOpensTheSeriesLinkInThePlayer() throws Exception {
        ValleVoActivity page = northbound();
        page.binding.actionButton.performClick();
        // peekNextStartedActivity, unlike getNextStartedActivity, leaves the intent queued, and
        // the same intent is reused below to build the player.
        Intent player = shadowOf(page).peekNextStartedActivity();
        // The expected URL is the backend's base URL with its /api/ segment replaced by
        // /files/short.wav, so a base ending in /api/ ends in /files/short.wav instead.
        assertEquals(AppUtils.getBaseUrl().replace("/api/", "/files/short.wav"), AppDriver.played(page).mediaUrl);
        // Builds the player from the captured intent and runs it from setup to destroy; the test
        // fails if any of these lifecycle steps throws.
        Robolectric.buildActivity(EasyPlexMainPlayer.class, player).setup().pause().stop().destroy();
    }

    @Test
    public void anEmbeddedEpisodeOpensTheEmbedPageAndASupportedHostsOneItsQualities() throws Exception {
        ValleVoActivity page = northbound();
        // Episode 0 is an embedded one, so its play button starts EmbedActivity with the episode's
        // page passed in the link extra.
        episode(page, 0).binding.actionButton.performClick();
        Intent embed = shadowOf(page).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals("https://embed.example/the-ferry", embed.getStringExtra("link"));

        // Episode 1 comes from a supported host, so instead of opening a page it shows a dialog
        // with two qualities, and position 1 is 480p.
        episode(page, 1).binding.actionButton.performClick();
        AlertDialog qualities = listDialog();
        assertEquals(2, qualities.getListView().getCount());
        assertEquals("480p", qualities.getListView().getAdapter().getItem(1).toString());
        // Clicks position 1 with id 1; the view argument can be null because only the position and
        // id are used for the choice.
        qualities.getListView().performItemClick(null, 1, 1);
        assertEquals(AppUtils.getBaseUrl().replace("/api/", "/files/short.wav"), AppDriver.played(page).mediaUrl);
    }

    /** Salt Road, found with Search: its cast row, its own link, and an episode of two servers. */
    @Test
    public void aSecondSeriesShowsItsCastPlaysItsLinkAndOffersAnEpisodesTwoServers() throws Exception {
        // shown waits for the cast row, so the cast check on the next line does not run before the
        // page has loaded.
        ValleVoActivity page = shown((ValleVoActivity) AppDriver.searchedPage(AppDriver.home(), "Salt Road"));
        assertTrue(AppDriver.texts(page).contains("Mara Lind"));

        page.binding.actionButton.performClick();
        // This series carries its own HLS link, and play hands that link to the player unchanged.
        assertEquals("https://video.example/salt-road.m3u8", AppDriver.played(page).mediaUrl);

        episode(page, 0).binding.actionButton.performClick();
        AlertDialog servers = listDialog();
        assertEquals("Main", servers.getListView().getAdapter().getItem(0).toString());
        assertEquals("Backup", servers.getListView().getAdapter().getItem(1).toString());
        // Picking position 1 chooses Backup, so the player gets the backup server's URL for season
        // 1, episode 1.
        servers.getListView().performItemClick(null, 1, 1);
        assertEquals("https://backup.example/salt-road-1-1.m3u8", AppDriver.played(page).mediaUrl);
        // Choosing a server does not finish the series page.
        assertFalse(page.isFinishing());
    }
}
