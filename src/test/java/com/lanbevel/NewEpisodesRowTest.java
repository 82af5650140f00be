/*
 * Checks what the buttons of Home's new-episodes row do under different settings: opening the
 * parent series or anime, offering outside players, choosing a hosted episode's quality, showing
 * each rewarded network's ad before play, and a timed web page before play. withSettings applies
 * the key and value pairs that follow its block only while the block runs. The position constants
 * pick the row's entries in the order the class comment gives.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.time.Duration;
import java.util.function.IntSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.media.HomeAdapter;

/** Home's new episodes (HomeAdapter): Northbound's free episode, Kirin's premium one, Kirin's free one and Northbound's hosted one. */
@RunWith(RobolectricTestRunner.class)
public class NewEpisodesRowTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    private static final int SERIES_EPISODE = 0;
    private static final int ANIME_EPISODE = 2;
    private static final int HOSTED_EPISODE = 3;

    /** The new episode at the given place, laid out. */
    private static HomeAdapter.HomeAdapterHolder episode(Activity main, int position) throws InterruptedException {
        RecyclerView row = main.findViewById(R.id.new_episodes_row).findViewById(R.id.row_list);
        // holderAt returns the view holder at that position once the row has laid it out.
        return AppDriver.holderAt(main, row, position);
    }

    @Test
    public void aNewEpisodesOtherButtonOpensThePageOfItsSeriesOrAnime() throws Exception {
        AppDriver.passTheGate();
        Activity main = AppDriver.home();
        // The open button, not play, leads to the parent series page.
        episode(main, SERIES_EPISODE).binding.open.performClick();
        Activity page = AppDriver.follow(main);
        assertTrue(page instanceof ValleVoActivity);
        assertEquals("Northbound", ((Media) page.getIntent().getParcelableExtra("movie")).getTitle());
        // The same Home is reused, and follow returns the page each new tap started.
        episode(main, ANIME_EPISODE).binding.open.performClick();
        page = AppDriver.follow(main);
        assertTrue(page instanceof AnimeDetailsActivity);
        assertEquals("Lanterns of Kirin", ((Media) page.getIntent().getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void whereTheSettingsAskForThePlayerSheetPlayOffersTheOutsidePlayers() throws Exception {
        AppDriver.withSettings(() -> {
            Activity main = AppDriver.home();
            episode(main, ANIME_EPISODE).binding.play.performClick();
            Dialog sheet = AppDriver.waitFor(ShadowDialog::getLatestDialog);
            // Picking VLC starts an intent aimed at that player's package, with the episode's link
            // as data.
            sheet.findViewById(R.id.vlc).performClick();
            Intent vlc = shadowOf(main).getNextStartedActivity();
            assertEquals("org.videolan.vlc", vlc.getPackage());
            // The anime episode's link carries its own query, which tells it apart from the series
            // episode's.
            assertTrue(vlc.getDataString().endsWith("/files/short.wav?episode=303"));

            episode(main, ANIME_EPISODE).binding.play.performClick();
            // The second Play picks the app's own player; played reads the link it was given.
            AppDriver.waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.easyplexPlayer).performClick();
            assertTrue(AppDriver.played(main).mediaUrl.endsWith("/files/short.wav?episode=303"));
        }, "player_choice_mode", 1);
    }

    @Test
    public void aHostedEpisodesPickedQualityIsOfferedToTheOutsidePlayersWhereTheSettingsAskForTheSheet() throws Exception {
        AppDriver.withSettings(() -> {
            Activity main = AppDriver.home();
            episode(main, HOSTED_EPISODE).binding.play.performClick();
            // The quality dialog comes before the player sheet; entry 1 is picked, then web cast.
            AlertDialog qualities = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
            qualities.getListView().performItemClick(null, 1, 1);
            AppDriver.waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.webCast).performClick();
            Intent webCast = shadowOf(main).getNextStartedActivity();
            assertEquals("com.instantbits.cast.webvideo", webCast.getPackage());
            // The link is the plain file with no query, the one the picked quality points to.
            assertTrue(webCast.getDataString(), webCast.getDataString().endsWith("/files/short.wav"));
        }, "player_choice_mode", 1);
    }

    /** With watch-ads-to-unlock on, each free episode's Play shows the network's ad, again for the second, before it plays. */
    private static void eachEpisodeShowsTheAdOf(String network, IntSupplier shown) throws Exception {
        AppDriver.withSettings(() -> {
            Activity main = AppDriver.home();
            // The count is read before playing, so the checks hold whatever earlier networks
            // showed; each play must add exactly one.
            int before = shown.getAsInt();
            // unlockAndPlay returns the link that played after the ad.
            assertTrue(network, AppDriver.unlockAndPlay(main, episode(main, SERIES_EPISODE).binding.play).endsWith("/files/short.wav"));
            assertEquals(network, before + 1, shown.getAsInt());
            assertTrue(network, AppDriver.unlockAndPlay(main, episode(main, ANIME_EPISODE).binding.play).endsWith("/files/short.wav?episode=303"));
            assertEquals(network, before + 2, shown.getAsInt());
        }, "watch_ads_to_unlock", 1, "rewarded_ad_network", network);
    }

    @Test
    public void withWatchAdsToUnlockEachEpisodePlaysAfterTheSettingsNetworksAd() throws Exception {
        // Each network's counter is read through a supplier, so every call reads its current
        // value.
        eachEpisodeShowsTheAdOf("Applovin", () -> MaxRewardedAd.shown);
        eachEpisodeShowsTheAdOf("Appodeal", () -> Appodeal.shown);
        eachEpisodeShowsTheAdOf("AppNext", () -> com.appnext.core.Ad.shown);
        eachEpisodeShowsTheAdOf("StartApp", () -> StartAppAd.shown);
    }

    @Test
    public void withTheWebPageAdOnAnEpisodePlaysOnceItsCountdownHasRun() throws Exception {
        AppDriver.withSettings(() -> {
            Activity main = AppDriver.home();
            episode(main, SERIES_EPISODE).binding.play.performClick();
            Dialog page = AppDriver.waitFor(ShadowDialog::getLatestDialog);
            assertTrue(page.isShowing());
            // Eleven seconds of main-looper time outlast the web page's countdown, after which its
            // dialog closes and the episode plays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertTrue(AppDriver.played(main).mediaUrl.endsWith("/files/short.wav"));
            assertTrue(!page.isShowing());
        }, "enable_webview", 1);
    }
}
