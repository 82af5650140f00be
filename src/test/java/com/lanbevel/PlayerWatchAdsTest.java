/*
 * Checks that, under watch-ads-to-unlock, a title picked in a player panel changes the player's
 * media only after the unlock dialog's watch-ads button is tapped and the chosen network's ad
 * counter rises by exactly one. Each test calls AppDriver.passTheGate, then
 * AppDriver.forEachNetwork runs the same body once for each network listed, with the setting
 * interstitial_ad_network and a start_app_id value. watchAds is the shared step: it finds the
 * unlock dialog, reads the network's counter from SHOWN, taps, and waits on the caller's played
 * condition. Panels are opened through PlayerTest.panel with the number of titles they are
 * expected to list.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A free viewer with watch-ads-to-unlock on picks a title in one of the player's panels, or lets a
 * movie count down to the next: the settings' interstitial network shows its ad first, and the title
 * plays once the ad ends.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerWatchAdsTest {
    /**
     * One backend serves the whole class, so every test and every network pass shares it.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** How many ads each network's stand-in has been asked to show. */
    private static final Map<String, IntSupplier> SHOWN = Map.of("Vungle", () -> Vungle.shown, "Ironsource", () -> IronSource.shown,
            "StartApp", () -> StartAppAd.shown, "AppLovin", () -> MaxInterstitialAd.shown, "AppNext", () -> com.appnext.core.Ad.shown,
            "Facebook", () -> com.facebook.ads.InterstitialAd.shown, "Admob", () -> com.google.android.gms.ads.interstitial.InterstitialAd.shown);

    /**
     * Runs before every test, so each one starts with AppDriver's device id already set.
     */
    @Before
    public void giveTheDeviceAnId() {
        AppDriver.giveTheDeviceAnId();
    }

    /**
     * Taps "watch ads" in the unlock dialog once it shows: the title does not play at once, but once
     * the ad that the network's stand-in was asked to show has ended.
     */
    private static void watchAds(String network, BooleanSupplier played) throws Exception {
        // Each try advances the main looper by 100 ms so posted dialog work can run, and keeps
        // polling until the newest dialog is showing and holds the watch-ads view; any other
        // dialog gives null and the wait goes on.
        Dialog unlock = AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.view_watch_ads_to_play) != null ? latest : null;
        });
        // The counter is read before the click, so the check below proves exactly one ad per tap;
        // network must be a key of SHOWN, or get returns null and getAsInt throws
        // NullPointerException.
        int before = SHOWN.get(network).getAsInt();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Checked straight after the click: playback must still be waiting for the ad to end.
        assertFalse(network, played.getAsBoolean());
        // The supplier gives null until played holds, which keeps waitFor polling.
        AppDriver.waitFor(() -> played.getAsBoolean() ? true : null);
        assertEquals(network, before + 1, SHOWN.get(network).getAsInt());
    }

    /**
     * The played condition for flows whose ad leads to a list to pick from rather than to a media
     * change; it holds only while the newest dialog is a showing AlertDialog.
     */
    private static boolean choiceShown() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    /** An episode plays; the genre panel's first movie is tapped, and plays after the network's ad. */
    private static EasyPlexMainPlayer firstMovieOfTheGenrePanel(String network) throws Exception {
        // Starts from the first episode already playing; the genre panel must list 7 titles before
        // its first row is tapped.
        EasyPlexMainPlayer player = PlayerTest.playEpisode(0).get();
        PlayerTest.panel(player, R.id.menu_genres, player.binding.rvFeatured, 7).getChildAt(0).findViewById(R.id.item_layout).performClick();
        // The tap counts as played once the media id is "1" and its type "0".
        watchAds(network, () -> "1".equals(player.media.mediaId) && "0".equals(player.media.type));
        return player;
    }

    @Test
    public void theMoviesGenrePanelAndTheLiveTvPanelPlayTheirTitleAfterTheNetworksAd() throws Exception {
        // false here, while the up-next test passes true, whose movie must count down to its
        // related title.
        AppDriver.passTheGate(false);
        // Each network reruns the whole body: one ad for the genre movie, then one for the live
        // channel.
        AppDriver.forEachNetwork("interstitial_ad_network", List.of("Vungle", "Ironsource", "Facebook"), network -> {
            EasyPlexMainPlayer player = firstMovieOfTheGenrePanel(network);
            // The live panel must list 2 channels, and the second (index 1) is tapped.
            PlayerTest.panel(player, R.id.menu_live, player.binding.recyclerViewStreaming, 2).getChildAt(1).findViewById(R.id.item_layout).performClick();
            watchAds(network, () -> "https://live.example/morning-wire.m3u8".equals(player.media.mediaUrl));
        }, "start_app_id", "start-app");
    }

    /**
     * Opens the panel of the menu's row (its list shows the first count of titles), chooses its menu's
     * second entry (then the second count) and taps the title's button: after the network's ad, the
     * title's server is offered and picked.
     */
    private static void secondEntrysTitle(EasyPlexMainPlayer player, String network, int row, RecyclerView list, int first,
            AdapterView<?> menu, int second, int position, int button) throws Exception {
        PlayerTest.panel(player, row, list, first);
        // Selecting index 1 makes the list reload to the second count, which PlayerTest.shown
        // waits for.
        menu.setSelection(1);
        PlayerTest.shown(player, list, second).getChildAt(position).findViewById(button).performClick();
        // The ad here ends in a server choice, so the choice list appearing stands for played.
        watchAds(network, PlayerWatchAdsTest::choiceShown);
        // Taps the first entry of the offered list.
        PlayerTest.choices(1).getListView().performItemClick(null, 0, 0);
    }

    @Test
    public void theSeriesPanelOpensTheSeriesFirstEpisodeAfterTheNetworksAd() throws Exception {
        AppDriver.passTheGate(false);
        AppDriver.forEachNetwork("interstitial_ad_network", List.of("AppLovin", "Vungle", "Admob"), network -> {
            EasyPlexMainPlayer player = PlayerTest.playEpisode(0).get();
            // The Adventure genre's first series, Northbound, opens its first episode's embed page.
            secondEntrysTitle(player, network, R.id.menu_series, player.binding.rvSeriesFeatured, 0, player.binding.relatedSpinner, 2, 0, R.id.item_layout);
            // The next started activity carries the embed link of the series' first episode in its
            // "link" extra.
            assertEquals("https://embed.example/the-ferry", AppDriver.waitFor(() -> shadowOf(player).getNextStartedActivity()).getStringExtra("link"));
        }, "start_app_id", "start-app");
    }

    @Test
    public void theEpisodesPanelPlaysTheEpisodeAfterTheNetworksAd() throws Exception {
        AppDriver.passTheGate(false);
        AppDriver.forEachNetwork("interstitial_ad_network", List.of("AppNext", "Ironsource", "StartApp"), network -> {
            EasyPlexMainPlayer player = PlayerTest.playEpisode(0).get();
            // The second season's second episode.
            secondEntrysTitle(player, network, R.id.menu_seasons, player.binding.episodesRecyclerView, 2, player.binding.seasonsSpinner, 3, 1, R.id.addtomylist_btn);
            assertEquals("Breakup", player.media.episodeName);
        }, "start_app_id", "start-app");
    }

    @Test
    public void theGenrePanelOfAnAnimePlaysTheAnimeAfterTheNetworksAd() throws Exception {
        AppDriver.passTheGate(false);
        AppDriver.forEachNetwork("interstitial_ad_network", List.of("AppLovin", "Ironsource", "Facebook"), network -> {
            AppDriver.home();
            // Fetches anime "101" straight through the injected repository's api, blocking, so the
            // details page receives it as its "movie" extra.
            Media anime = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository.api.getAnime("101").blockingFirst();
            AnimeDetailsActivity page = Robolectric.buildActivity(AnimeDetailsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
            // Returns null until the episode list has a row, which keeps the wait going.
            AppDriver.waitFor(() -> page.binding.episodesRecyclerView.getChildCount() > 0 ? true : null);
            page.binding.episodesRecyclerView.getChildAt(0).performClick();
            // follow gives the activity the page started, here the player.
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppDriver.follow(page);
            // An anime's genre panel must list 1 title.
            PlayerTest.panel(player, R.id.menu_genres, player.binding.rvFeatured, 1).getChildAt(0).findViewById(R.id.item_layout).performClick();
            watchAds(network, () -> "https://video.example/iron-lullaby-1-1.m3u8".equals(player.media.mediaUrl));
        }, "start_app_id", "start-app");
    }

    @Test
    public void aMoviesUpNextTitlePlaysAfterTheNetworksAd() throws Exception {
        AppDriver.passTheGate(true);
        AppDriver.forEachNetwork("interstitial_ad_network", List.of("Vungle", "Ironsource", "StartApp"), network -> {
            // firstMovieOfTheGenrePanel already spent one ad, so watchAds below checks the second.
            EasyPlexMainPlayer player = firstMovieOfTheGenrePanel(network);
            // The movie ends; its related title's countdown ends in the unlock dialog.
            watchAds(network, PlayerWatchAdsTest::choiceShown);
            // Picks the first entry of the list and checks that the player moved to title "8".
            PlayerTest.choices(2).getListView().performItemClick(null, 0, 0);
            assertEquals("8", player.media.mediaId);
        }, "start_app_id", "start-app");
    }
}
