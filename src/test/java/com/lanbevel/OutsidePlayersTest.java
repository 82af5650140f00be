/*
 * Robolectric tests for the player sheet that appears when the backend setting player_choice_mode
 * is turned on. Each test reaches a live stream, series episode, latest episode or anime episode
 * page through AppDriver and taps its play control. choose() then taps one row of the sheet. An
 * outside-player row is checked by opened(), which reads the Intent the page started for its
 * package, data link and "title" extra. An in-app row is checked through the media URL that the
 * in-app player received. All tests share one backend, so the setting turned on in askForTheSheet
 * is turned off again in playInApp.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import app.ads2.AppUtils;
import app.ads2.ExternalPlayers;
import app.vallevo.listeners.ValleVoPresenter;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** With the settings' player choice on, the pages offer a link to the outside players before the in-app one. */
@RunWith(RobolectricTestRunner.class)
public class OutsidePlayersTest {
    /**
     * As a static ClassRule, one backend serves every test in the class, so settings changed on it
     * carry from one test to the next unless they are reset.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /**
     * Outside links to backend files are built from the API base with its "/api/" segment swapped
     * for "/files/", so a base ending in …/api/ becomes …/files/, and the expected links below
     * append a file name to it.
     */
    private final String files = System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/");

    @Before
    public void askForTheSheet() {
        // The gate is passed before the setting is changed, so every test starts past it with the
        // sheet mode on.
        AppDriver.passTheGate();
        // Setting player_choice_mode to 1 on the shared backend is what makes the play buttons
        // below show the sheet instead of playing at once.
        AppDriver.server.settings().addProperty("player_choice_mode", 1);
    }

    @After
    public void playInApp() {
        // Returns the shared backend to mode 0 so that tests run later against it play in the app
        // directly.
        AppDriver.server.settings().addProperty("player_choice_mode", 0);
    }

    /** The row of the player sheet shown last, tapped. */
    private static void choose(int row) throws InterruptedException {
        // The supplier returns null until the latest dialog is showing and actually holds the
        // wanted row. This keeps an earlier dialog, such as a quality list, from being taken for
        // the sheet.
        Dialog sheet = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(row) != null ? ShadowDialog.getLatestDialog() : null);
        // The sheet is known to contain the row at this point, because the wait above checked for
        // it.
        sheet.findViewById(row).performClick();
    }

    /** The outside player the screen asked for, given the link and the title. */
    private static void opened(Activity from, String player, String link, String title) throws InterruptedException {
        // getNextStartedActivity removes the Intent it returns, so each call to opened() consumes
        // one launch and leaves the queue ready for the next check.
        Intent intent = AppDriver.waitFor(() -> shadowOf(from).getNextStartedActivity());
        // The package pins the Intent to the one chosen outside app rather than leaving it to a
        // chooser.
        assertEquals(player, intent.getPackage());
        assertEquals(link, intent.getDataString());
        assertEquals(title, intent.getStringExtra("title"));
    }

    @Test
    public void aLiveStreamsPlayOffersTheOutsidePlayersAndTheInAppOne() throws Exception {
        // Each page is opened afresh from home; livePage's second argument picks which live row
        // entry is opened.
        StreamingetailsActivity first = AppDriver.livePage(AppDriver.home(), 0);
        first.binding.playButton.performClick();
        choose(R.id.vlc);
        // For a live stream, the title extra is the stream's own name.
        opened(first, ExternalPlayers.VLC, "https://live.example/harbour-news.m3u8", "Harbour News 24");

        StreamingetailsActivity second = AppDriver.livePage(AppDriver.home(), 1);
        second.binding.playButton.performClick();
        choose(R.id.webCast);
        opened(second, ExternalPlayers.WEB_CAST, "https://live.example/morning-wire.m3u8", "Morning Wire");
        // The same page is asked again so that the in-app row can be checked against the same
        // stream.
        second.binding.playButton.performClick();
        choose(R.id.easyplexPlayer);
        // Choosing the in-app row hands the in-app player the same link that the outside player
        // received.
        assertEquals("https://live.example/morning-wire.m3u8", AppDriver.played(second).mediaUrl);
    }

    /** Northbound's second episode is a supported host's page, resolved into two qualities: each picked one is offered. */
    @Test
    public void aSeriesEpisodesPickedQualityIsOfferedToTheOutsidePlayers() throws Exception {
        // The second home title is the series page that pickQuality works on.
        ValleVoActivity page = (ValleVoActivity) AppDriver.homeTitle(1);
        // Quality row 0 goes to the outside player and row 1 to the in-app player; both resolve to
        // the same backend file.
        pickQuality(page, 0);
        choose(R.id.mxPlayer);
        // For a series episode picked here, the title extra is just the episode name, with no
        // series prefix.
        opened(page, ExternalPlayers.MX_PLAYER, files + "short.wav", "Ice Road");
        pickQuality(page, 1);
        choose(R.id.easyplexPlayer);
        assertEquals(files + "short.wav", AppDriver.played(page).mediaUrl);
        // The outside launch was consumed by opened(), so null shows that nothing else was left
        // queued after the in-app choice.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** Play on the series page's second episode row, then the quality at the given row once resolved. */
    private static void pickQuality(ValleVoActivity page, int quality) throws InterruptedException {
        // The supplier returns the episode list only once the page's adapter exists, because the
        // row holders are looked up right after.
        RecyclerView episodes = AppDriver.waitFor(() -> page.episodesAdapter != null ? page.binding.recyclerViewEpisodes : null);
        AppDriver.texts(page);
        ((ValleVoPresenter.EpisodeAdRewardOwner) episodes.findViewHolderForAdapterPosition(1)).binding.actionButton.performClick();
        // The quality list is the first AlertDialog shown after the tap. The wait returns it only
        // while it is showing.
        AlertDialog qualities = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // The quality index is passed as both position and id, so row 0 is the first quality
        // listed.
        qualities.getListView().performItemClick(null, quality, quality);
    }

    /** The new-episodes row's first episode is free; the second, premium, plays once the account has paid. */
    @Test
    public void theLatestEpisodeScreensPlayOffersTheOutsidePlayers() throws Exception {
        // Place 0 in the new-episodes row is the free episode, so no account is needed for it.
        EpisodeDetailsActivity first = latestEpisode(0);
        first.binding.playButton.performClick();
        choose(R.id.mxPlayer);
        // On this screen the title extra joins series name and episode name with a colon.
        opened(first, ExternalPlayers.MX_PLAYER, files + "short.wav", "Northbound: Ice Road");

        // The premium account is set up before the second screen is opened, so that its play
        // button lets the episode play.
        AppDriver.premiumAccount("lee@example.org");
        EpisodeDetailsActivity second = latestEpisode(1);
        second.binding.playButton.performClick();
        choose(R.id.vlc);
        opened(second, ExternalPlayers.VLC, "https://video.example/kirin-1-2.m3u8", "Lanterns of Kirin: River Toll");
    }

    /** From the start, the screen of the new-episodes row's episode at the given place. */
    private static EpisodeDetailsActivity latestEpisode(int place) throws InterruptedException {
        Activity main = AppDriver.home();
        // The row's list is looked up inside the new-episodes row, because other home rows can
        // reuse the row_list id.
        RecyclerView row = main.findViewById(R.id.new_episodes_row).findViewById(R.id.row_list);
        // The new episodes come from the backend apart from the featured row that home() waits for.
        AppDriver.holderAt(main, row, place).itemView.findViewById(R.id.card).performClick();
        // follow returns the screen the click started, cast here to the episode screen the card
        // opens.
        return (EpisodeDetailsActivity) AppDriver.follow(main);
    }

    /** The anime rows offer VLC and MX Player, the only outside players their listener knows, besides the in-app one. */
    @Test
    public void anAnimesEpisodeIsOfferedToVlcAndMxPlayer() throws Exception {
        String[] titles = {"Seven Winds", "Iron Lullaby"};
        String[] links = {"https://video.example/seven-winds-1-1.m3u8", "https://video.example/iron-lullaby-1-1.m3u8"};
        String[] episodeNames = {"First Gust", "Cold Forge"};
        // Two passes: pass 0 uses the first title with its VLC row and pass 1 uses the second with
        // its MX Player row, so both outside rows are covered.
        for (int i = 0; i < 2; i++) {
            AnimeDetailsActivity page = (AnimeDetailsActivity) AppDriver.searchedPage(AppDriver.home(), titles[i]);
            RecyclerView episodes = page.binding.episodesRecyclerView;
            AppDriver.waitFor(() -> {
                AppDriver.texts(page);
                // Returns null until at least one episode row exists, because getChildAt(0) below
                // needs a laid-out child.
                return episodes.getChildCount() > 0 ? true : null;
            });
            episodes.getChildAt(0).performClick();
            // The webCast row stays in the sheet layout but is GONE here, which leaves only VLC,
            // MX Player and the in-app row to tap.
            assertEquals(View.GONE, AppDriver.waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.webCast).getVisibility());
            choose(i == 0 ? R.id.vlc : R.id.mxPlayer);
            opened(page, i == 0 ? ExternalPlayers.VLC : ExternalPlayers.MX_PLAYER, links[i], episodeNames[i]);
        }
    }
}
