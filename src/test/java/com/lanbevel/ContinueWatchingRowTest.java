/*
 * Tests Home's continue-watching row against the watch history of the device or account. Titles
 * are played through real player activities and then left, or history is seeded with
 * ContinueWatchingTest.watched. Each test then finds a row entry by title with entry and checks
 * its progress, the page it opens, where it resumes, or what a tap does under the given settings.
 * AppDriver.withSettings runs a block with the key-value settings passed after it. ShadowLog is
 * reset before a seek is checked, so that only the new player's log counts.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.time.Duration;
import java.util.function.IntSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.playback.SourcePlayerController;
import app.ui.media.HomeAdapter;

/** Home's continue watching (SourcePlayerController): the titles of the device's watch history. */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingRowTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** The entry of the row with the given title, laid out. */
    private static SourcePlayerController.SettingsDialogHandler entry(Activity main, String title) throws InterruptedException {
        // Rows come from the RecyclerView's laid-out children, so an entry can only be found once
        // it is on screen.
        RecyclerView row = main.findViewById(R.id.continue_watching);
        return AppDriver.waitFor(() -> {
            // The result is discarded; the call happens before each scan of the row's children.
            AppDriver.texts(main);
            for (int i = 0; i < row.getChildCount(); i++) {
                // Every child's holder is cast to this handler type, so the row must hold only
                // such holders.
                SourcePlayerController.SettingsDialogHandler entry = (SourcePlayerController.SettingsDialogHandler) row.getChildViewHolder(row.getChildAt(i));
                if (title.equals(entry.binding.title.getText().toString())) {
                    return entry;
                }
            }
            // Returning null keeps waitFor polling until an entry with that title is laid out.
            return null;
        });
    }

    @Test
    public void aMovieTheAccountWatchedShowsItsProgressInContinueWatching() throws Exception {
        AppDriver.passTheGate(false);
        AppDriver.giveTheDeviceAnId();
        AccountTest.register("watcher@example.org");
        MovieDetailsActivity page = MovieDetailsTest.openFromHome();
        MovieDetailsTest.playServer(page, 0);
        watchedToTheEnd(page);

        Activity main = AppDriver.home();
        // This title is the movie played from its page above.
        SourcePlayerController.SettingsDialogHandler movie = entry(main, "The Harbour Lights");
        AppDriver.waitFor(() -> movie.binding.resumeLayout.getVisibility() == View.VISIBLE ? true : null);
        // The movie was played to the end, so the bar is full and no minutes are left.
        assertEquals(100, movie.binding.resumeProgressBar.getProgress());
        assertEquals("0m", movie.binding.timeRemaining.getText().toString());
    }

    /** Plays what the screen started to its end, then stops it, as leaving the player does. */
    private static void watchedToTheEnd(Activity from) throws InterruptedException {
        // Gets the controller of the player activity that from started.
        ActivityController<? extends Activity> controller = AppDriver.started(from);
        AppDriver.untilEnded((EasyPlexMainPlayer) controller.get());
        // The player is stopped, not destroyed, which matches leaving it.
        controller.pause().stop();
    }

    /** A signed-in viewer's Home, on a device with an id, with the player's gate passed. */
    private static Activity signedInHome(String email) throws InterruptedException {
        // Runs the same setup the first test does inline: gate, device id, registration. Then it
        // opens Home.
        AppDriver.passTheGate(false);
        AppDriver.giveTheDeviceAnId();
        AccountTest.register(email);
        return AppDriver.home();
    }

    /** The anime's new episode, played from its latest-episode screen's Play. */
    private static Activity animeEpisodePlayed(Activity main) throws InterruptedException {
        RecyclerView episodes = main.findViewById(R.id.new_episodes_row).findViewById(R.id.row_list);
        ((HomeAdapter.HomeAdapterHolder) AppDriver.holderAt(main, episodes, 2)).binding.card.performClick();
        EpisodeDetailsActivity screen = (EpisodeDetailsActivity) AppDriver.follow(main);
        screen.binding.playButton.performClick();
        // The screen is returned because it is the activity that started the player.
        return screen;
    }

    @Test
    public void newEpisodesWatchedFromHomeShowUnderTheirOwnTypeWithTheirProgressAndTheirPage() throws Exception {
        Activity main = signedInHome("episodes@example.org");
        RecyclerView episodes = main.findViewById(R.id.new_episodes_row).findViewById(R.id.row_list);
        // The series episode from its Play, the anime episode from its latest-episode screen's Play.
        ((HomeAdapter.HomeAdapterHolder) AppDriver.holderAt(main, episodes, 0)).binding.play.performClick();
        watchedToTheEnd(main);
        watchedToTheEnd(animeEpisodePlayed(main));

        // Home is opened again so the row is rebuilt from the history the two plays left.
        main = AppDriver.home();
        // Each pair holds an entry's title and the title of the show page that entry's open
        // control leads to.
        for (String[] watched : new String[][] {{"Northbound: Ice Road", "Northbound"}, {"Lanterns of Kirin: Ash and Paper", "Lanterns of Kirin"}}) {
            SourcePlayerController.SettingsDialogHandler entry = entry(main, watched[0]);
            AppDriver.waitFor(() -> entry.binding.resumeLayout.getVisibility() == View.VISIBLE ? true : null);
            assertEquals(watched[0], 100, entry.binding.resumeProgressBar.getProgress());
            entry.binding.getRoot().findViewById(R.id.row_open).performClick();
            // The opened page gets the show as a Media parcelable under "movie".
            assertEquals(watched[1], ((Media) AppDriver.follow(main).getIntent().getParcelableExtra("movie")).getTitle());
        }
    }

    @Test
    public void anAnimeEpisodeLeftPartWayResumesAtItsPlaceFromContinueWatchingAndFromTheAnimePage() throws Exception {
        Activity main = signedInHome("anime@example.org");
        // The player is the one the anime episode's screen started.
        ActivityController<? extends Activity> player = AppDriver.started(animeEpisodePlayed(main));
        // The viewer pauses at 0.4 s of the episode, then leaves the player.
        ((EasyPlexMainPlayer) player.get()).exoPlayer.pause();
        ((EasyPlexMainPlayer) player.get()).exoPlayer.seekTo(400);
        player.pause().stop();

        Activity home = AppDriver.home();
        // Clears earlier log entries so the seek check below can only match this replay.
        ShadowLog.reset();
        entry(home, "Lanterns of Kirin: Ash and Paper").itemView.performClick();
        // The row entry must resume at the 400 ms kept when the first player was left.
        ActivityController<? extends Activity> replay = resumedAt(AppDriver.started(home), 400);
        AppDriver.withSettings(() -> {
            Activity again = AppDriver.home();
            entry(again, "Lanterns of Kirin: Ash and Paper").binding.getRoot().findViewById(R.id.row_open).performClick();
            AnimeDetailsActivity page = (AnimeDetailsActivity) AppDriver.follow(again);
            AppDriver.waitFor(() -> page.binding.resumePlay.getVisibility() == View.VISIBLE ? true : null);
            ShadowLog.reset();
            page.binding.resumePlay.performClick();
            // The anime page's resume must use the place the replay kept when it stopped, which is
            // read from replay's lastPosition.
            resumedAt(AppDriver.started(page), ((EasyPlexMainPlayer) replay.get()).lastPosition);
            // The episode's row, long pressed, shows the place kept in its mini dialog too.
            page.binding.seasonsSpinner.setSelection(1);
            // Waits for the selected season's episode list to hold exactly one episode.
            AppDriver.waitFor(() -> AppDriver.texts(page) != null && page.episodeAdapter.getItemCount() == 1 ? true : null);
            // Its card's controls show: a worded Play, a drawn close and download. Download, which the settings turn on, enqueues the episode, close ends the card, Play plays.
            for (int tap : new int[] {R.id.bt_close, R.id.PlayButtonIcon}) {
                // A long press reopens the episode's card on each pass, because the previous tap
                // dismissed it.
                AppDriver.holderAt(page, page.binding.episodesRecyclerView, 0).itemView.performLongClick();
                AppDriver.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.resume_progress_bar).getVisibility() == View.VISIBLE ? true : null);
                Dialog card = ShadowDialog.getLatestDialog();
                assertEquals("Play", ((TextView) card.findViewById(R.id.PlayButtonIcon)).getText().toString());
                assertNotNull(((ImageView) card.findViewById(R.id.bt_close)).getDrawable());
                assertNotNull(((ImageView) card.findViewById(R.id.episodeDownload)).getDrawable());
                card.findViewById(R.id.episodeDownload).performClick();
                card.findViewById(tap).performClick();
                // Both close and Play must dismiss the card.
                assertFalse(card.isShowing());
            }
            assertEquals(2, shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
            // The last Play press must have played this episode's stream.
            assertEquals("https://video.example/kirin-2-1.m3u8", AppDriver.played(page).mediaUrl);
        }, "resume_offline", 1, "enable_download", 1);
    }

    /** The started player's event log shows its seek to the place kept; it is left then. */
    private static ActivityController<? extends Activity> resumedAt(ActivityController<? extends Activity> player, long place) throws InterruptedException {
        // Waits for the seek to the kept place in the log, then stops the player.
        AppDriver.untilSeekedTo(place);
        // The stopped controller is returned so the caller can read the place it kept.
        return player.pause().stop();
    }

    @Test
    public void whereTheSettingsAskForThePlayerSheetAnEntryOffersTheOutsidePlayers() throws Exception {
        // Seeds a history entry for this title with the stream URL that both players must receive.
        ContinueWatchingTest.watched("5", "Winter Orchard", "0", "https://video.example/winter-orchard.m3u8", 0);
        // With this setting, tapping an entry opens a choice of players instead of playing at
        // once.
        AppDriver.withSettings(() -> {
            Activity main = AppDriver.home();
            entry(main, "Winter Orchard").itemView.performClick();
            Dialog sheet = AppDriver.waitFor(ShadowDialog::getLatestDialog);
            sheet.findViewById(R.id.mxPlayer).performClick();
            Intent mx = shadowOf(main).getNextStartedActivity();
            // The outside player is reached through an intent aimed at its package, with the
            // stream URL as the data.
            assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
            assertEquals("https://video.example/winter-orchard.m3u8", mx.getDataString());

            // The entry is tapped a second time to try the app's own player from the same sheet.
            entry(main, "Winter Orchard").itemView.performClick();
            AppDriver.waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.easyplexPlayer).performClick();
            assertEquals("https://video.example/winter-orchard.m3u8", AppDriver.played(main).mediaUrl);
        }, "player_choice_mode", 1);
    }

    /** With watch-ads-to-unlock on, each entry shows the network's ad, again for the second, before it plays. */
    private static void eachEntryShowsTheAdOf(String network, IntSupplier shown) throws Exception {
        AppDriver.withSettings(() -> {
            Activity main = AppDriver.home();
            // The ad counters build up across the whole test run, so the count is read before each
            // network's pair of plays.
            int before = shown.getAsInt();
            assertEquals(network, "https://video.example/winter-orchard.m3u8", AppDriver.unlockAndPlay(main, entry(main, "Winter Orchard").itemView));
            // One ad per entry: the counter rises by one here and by two after the second entry,
            // so the first unlock does not carry over.
            assertEquals(network, before + 1, shown.getAsInt());
            assertEquals(network, "https://video.example/quiet-engines.m3u8", AppDriver.unlockAndPlay(main, entry(main, "Quiet Engines").itemView));
            assertEquals(network, before + 2, shown.getAsInt());
        }, "watch_ads_to_unlock", 1, "rewarded_ad_network", network);
    }

    /**
     * Two seeded entries are played once for each of the six rewarded-ad networks, with the
     * setting switched to that network each time.
     */
    @Test
    public void withWatchAdsToUnlockEachEntryPlaysAfterTheSettingsNetworksAd() throws Exception {
        ContinueWatchingTest.watched("5", "Winter Orchard", "0", "https://video.example/winter-orchard.m3u8", 0);
        ContinueWatchingTest.watched("7", "Quiet Engines", "0", "https://video.example/quiet-engines.m3u8", 0);
        eachEntryShowsTheAdOf("Applovin", () -> MaxRewardedAd.shown);
        eachEntryShowsTheAdOf("Admob", () -> com.google.android.gms.ads.rewarded.RewardedAd.shown);
        eachEntryShowsTheAdOf("StartApp", () -> StartAppAd.shown);
        eachEntryShowsTheAdOf("Appodeal", () -> Appodeal.shown);
        eachEntryShowsTheAdOf("Ironsource", () -> IronSource.shown);
        eachEntryShowsTheAdOf("Vungle", () -> Vungle.shown);
    }

    @Test
    public void withTheWebPageAdAnEntryPlaysOnceItsCountdownHasRun() throws Exception {
        ContinueWatchingTest.watched("5", "Winter Orchard", "0", "https://video.example/winter-orchard.m3u8", 0);
        AppDriver.withSettings(() -> {
            Activity main = AppDriver.home();
            entry(main, "Winter Orchard").itemView.performClick();
            // The web-page ad shows as a dialog before anything plays.
            Dialog page = AppDriver.waitFor(ShadowDialog::getLatestDialog);
            assertTrue(page.isShowing());
            // Advances the main looper by 11 seconds so the countdown can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertEquals("https://video.example/winter-orchard.m3u8", AppDriver.played(main).mediaUrl);
            // Once the countdown ends, the dialog must be closed and the stream must be playing.
            assertTrue(!page.isShowing());
        }, "enable_webview", 1);
    }
}
