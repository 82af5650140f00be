/*
 * Joins the series page (ValleVoActivity) to the player, the backend's saved progress, the storage
 * permission and the rewarded-ad unlock. northbound opens the Home row's series and waits until
 * the wanted season's episodes are listed, row casts a list position to its episode view holder,
 * and played peeks at the player intent the page started. Every test begins with autoplay off
 * through passTheGate. Backend settings are changed only for a test's span, through
 * AppDriver.withSettings or a try/finally, so later tests see the defaults.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

import app.ads2.AppUtils;
import app.vallevo.listeners.ValleVoPresenter;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import playback.MediaIntentFactory;

@RunWith(RobolectricTestRunner.class)
public class SeriesPageJoinsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /**
     * The backend base URL with "/api/" swapped for "/files/", the prefix expected media and
     * subtitle URLs start with.
     */
    private final String files = System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/");

    @Before
    public void passTheGate() {
        // Autoplay off: the player stays on an episode once it ends.
        AppDriver.passTheGate(false);
    }

    /** Northbound, the Home row's series, once its page lists the given season's episodes (0 the first). */
    private static ValleVoActivity northbound(int season) throws InterruptedException {
        // homeTitle(1) opens the Home row's second title, the series page; episodesAdapter is null
        // until the first season has loaded.
        ValleVoActivity page = (ValleVoActivity) AppDriver.homeTitle(1);
        AppDriver.waitFor(() -> page.episodesAdapter);
        if (season > 0) {
            page.binding.genreSpinner.setSelection(season);
            // Choosing a later season reloads the list, and that season lists 3 episodes, which
            // the wait checks.
            AppDriver.waitFor(() -> page.episodesAdapter.getItemCount() == 3 ? true : null);
        }
        AppDriver.texts(page);
        return page;
    }

    private static ValleVoPresenter.EpisodeAdRewardOwner row(ValleVoActivity page, int position) {
        // Returns null when no view holder is laid out at that position, so callers poll until the
        // row exists.
        return (ValleVoPresenter.EpisodeAdRewardOwner) page.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(position);
    }

    private static MediaIntentFactory played(Activity from) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so AppDriver.follow or started can
        // still launch the player afterwards.
        Intent player = AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity());
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The page hands the player its media as a serializable extra under "easyplex_media_key".
        return (MediaIntentFactory) player.getSerializableExtra("easyplex_media_key");
    }

    /** Breakup, the second season's second episode, played to its end by a signed-in viewer: its row shows it watched, the others nothing. */
    @Test
    public void theSeriesPageShowsItsNameAndAWatchedEpisodesProgress() throws Exception {
        AppDriver.giveTheDeviceAnId();
        AccountTest.register("watcher@example.org");
        ValleVoActivity page = northbound(1);
        assertEquals("Northbound", page.binding.subtitleView.getText().toString());
        row(page, 1).binding.actionButton.performClick();
        played(page);
        // Launches the peeked player intent and returns its controller, so the player can be
        // played out and then paused and stopped as on leaving it.
        ActivityController<? extends Activity> controller = AppDriver.started(page);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) controller.get();
        AppDriver.untilEnded(player);
        controller.pause().stop();

        ValleVoActivity again = northbound(1);
        // Reads the page's texts on every poll and waits until row 1's progress bar is visible,
        // then returns that row.
        ValleVoPresenter.EpisodeAdRewardOwner watched = AppDriver.waitFor(() -> {
            AppDriver.texts(again);
            return row(again, 1).binding.resumeProgressBar.getVisibility() == View.VISIBLE ? row(again, 1) : null;
        });
        assertEquals(100, watched.binding.resumeProgressBar.getProgress());
        // An episode played to its end shows a full bar and "0m left".
        assertEquals("0m left", watched.binding.timeRemaining.getText().toString());
        // An episode not watched: once the backend has answered for it, neither bar nor time left.
        AppDriver.waitFor(() -> row(again, 0).binding.timeRemaining.getVisibility() == View.GONE ? true : null);
        assertEquals(View.GONE, row(again, 0).binding.resumeProgressBar.getVisibility());
    }

    /** A series' own Play hands the player the series' id and title, and its subtitle, which the player loads with the stream. */
    @Test
    public void aSeriesPlayShowsItsTitleInThePlayerAndLoadsItsSubtitle() throws Exception {
        ValleVoActivity page = northbound(0);
        // The Play button gets its listener only once the series has loaded, so clicking earlier
        // would do nothing.
        AppDriver.waitFor(() -> page.binding.actionButton.hasOnClickListeners() ? true : null);
        page.binding.actionButton.performClick();
        MediaIntentFactory media = played(page);
        assertEquals("2", media.mediaId);
        assertEquals("Northbound", media.title);
        assertEquals(files + "subtitles.srt", media.mediaSubtitle);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppDriver.follow(page);
        // Advances the looper 20 ms a try until the player's current tracks support text, which
        // shows the subtitle was loaded with the stream.
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return player.exoPlayer.getCurrentTracks().isTypeSupported(C.TRACK_TYPE_TEXT) ? true : null;
        });

        // Salt Road has no subtitle, so its media must carry null there.
        ValleVoActivity salt = (ValleVoActivity) AppDriver.searchedPage(AppDriver.home(), "Salt Road");
        AppDriver.waitFor(() -> salt.binding.actionButton.hasOnClickListeners() ? true : null);
        salt.binding.actionButton.performClick();
        MediaIntentFactory second = played(salt);
        assertEquals("Salt Road", second.title);
        assertNull(second.mediaSubtitle);
    }

    /** The player's episode list (its menu's Episodes) names each episode of the series. */
    @Test
    public void thePlayersEpisodeListShowsTheEpisodesNames() throws Exception {
        ValleVoActivity page = northbound(1);
        row(page, 1).binding.actionButton.performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppDriver.follow(page);
        // The Episodes panel must list 5 rows; their names are read from each row's server_title.
        RecyclerView episodes = PlayerTest.panel(player, R.id.menu_episodes, player.binding.episodesRecyclerView, 5);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < episodes.getChildCount(); i++) {
            names.add(((TextView) episodes.getChildAt(i).findViewById(R.id.server_title)).getText().toString());
        }
        assertEquals(List.of("The Ferry", "Ice Road", "Thaw", "Breakup", "Long Light"), names);
    }

    /** With downloads on, an episode's download asks for storage; refused, the page says why: No leaves it, Yes asks again. */
    @Test
    public void aRefusedStoragePermissionExplainsItselfAndYesAsksAgain() throws Exception {
        // Downloads are enabled on the backend only for this test; finally removes the setting
        // even when an assertion fails.
        AppDriver.server.settings().addProperty("enable_download", 1);
        try {
            ValleVoActivity page = northbound(0);
            // Runs the denial twice: the first pass answers No, the second Yes.
            for (int answer : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
                row(page, 0).binding.downloadButton.performClick();
                ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
                assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
                // The denial is handed to the page directly, as the system would return it.
                page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
                shadowOf(Looper.getMainLooper()).idle();
                AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
                assertTrue(explanation.isShowing());
                assertEquals(page.getString(R.string.perm_denied_warning),
                        ((TextView) explanation.findViewById(android.R.id.message)).getText().toString());
                explanation.getButton(answer).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(explanation.isShowing());
                // Only Yes issues a new request, so the last request differs from the one
                // answered; after No it is still the same object.
                assertEquals(answer == AlertDialog.BUTTON_POSITIVE, asked != shadowOf(page).getLastRequestedPermission());
            }
        } finally {
            AppDriver.server.settings().remove("enable_download");
        }
    }

    /**
     * A free viewer with rewarded ads on: an episode row's Play asks for the settings' network's ad,
     * which is shown before Long Light offers its two servers (the picked one plays), and again
     * before Breakup plays.
     */
    @Test
    public void anEpisodesPlayShowsTheNetworksAdBeforeItsServersEachTime() throws Exception {
        // Keys are passed as rewarded_ad_network, so each must be the exact name the settings use;
        // Facebook's count is kept on its InterstitialAd class.
        Map<String, IntSupplier> shown = Map.of("Applovin", () -> MaxRewardedAd.shown, "Vungle", () -> Vungle.shown,
                "Ironsource", () -> IronSource.shown, "AppNext", () -> com.appnext.core.Ad.shown, "StartApp", () -> StartAppAd.shown,
                "UnityAds", () -> UnityAds.shown, "Admob", () -> RewardedAd.shown, "Facebook", () -> com.facebook.ads.InterstitialAd.shown,
                "Appodeal", () -> Appodeal.shown);
        for (Map.Entry<String, IntSupplier> network : shown.entrySet()) {
            AppDriver.withSettings(() -> {
                ValleVoActivity page = northbound(1);
                int before = network.getValue().getAsInt();
                // Row 2 is Long Light; its Play opens the unlock dialog, whose watch-ads view is
                // tapped next.
                row(page, 2).binding.actionButton.performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
                // Waits for the server list that the ad leads to, then checks that the counter
                // rose by one.
                AlertDialog servers = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
                assertEquals(network.getKey(), before + 1, network.getValue().getAsInt());
                // Position 1 is the second server, whose URL carries server=backup.
                servers.getListView().performItemClick(null, 1, 1);
                assertEquals(files + "short.wav?episode=223&server=backup", AppDriver.played(page).mediaUrl);
                // Breakup at row 1 goes through the unlock again, so the counter must then stand
                // two above its starting value.
                assertEquals(files + "short.wav", AppDriver.unlockAndPlay(page, row(page, 1).binding.actionButton));
                assertEquals(network.getKey(), before + 2, network.getValue().getAsInt());
            }, "rewarded_ads", 1, "rewarded_ad_network", network.getKey());
        }
        // The unlock dialog's Go premium opens the settings, as the other gates' does.
        AppDriver.withSettings(() -> {
            ValleVoActivity page = northbound(1);
            row(page, 2).binding.actionButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
            assertEquals(SettingsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }, "rewarded_ads", 1);
    }
}
