/*
 * Robolectric tests that drive the app's player end to end against a backend started once for the
 * class. The `play` and `playEpisode` helpers open the player the way a viewer would, from a movie
 * page or from the series page. The other helpers then open the player's settings menu, tap its
 * rows and advance the main looper until a list, dialog or timer appears. Each test except the
 * gate test first calls `AppDriver.passTheGate`, because without it the player closes at once.
 * Simulated time passes only when the main looper is idled, so every wait steps the clock forward
 * itself.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.gms.cast.framework.CastContext;
import com.lanbevel.data.local.dao.ResumeDao;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import java.io.File;
import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ads2.AppUtils;
import app.ui.media.BaseTask;
import app.vallevo.listeners.ValleVoPresenter;
import playback.MediaIntentFactory;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The backend lives for the whole class, so all tests share it; expected URLs are built from
     * its base URL with "/api/" swapped for "/files/".
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** Opens the player's menu from the controls' settings button and taps one of its rows. */
    static void tapMenuRow(EasyPlexMainPlayer player, int row) {
        // Clicking the controls' settings button is what creates `menuDialog`, so the row lookup
        // on the next line only works after it.
        player.binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_settings).performClick();
        player.menuDialog.findViewById(row).performClick();
    }

    /** Movie 1 played from its page as a viewer starts it: Play, then its first server, the backend's short file. */
    @SuppressWarnings("unchecked")
    static ActivityController<EasyPlexMainPlayer> play() throws Exception {
        // Play, then server index 0, is the path that starts the player; `started` hands back the
        // controller of the activity that page launched, hence the unchecked cast.
        MovieDetailsActivity page = MovieDetailsTest.openFromHome();
        MovieDetailsTest.playServer(page, 0);
        return (ActivityController<EasyPlexMainPlayer>) AppDriver.started(page);
    }

    /** An episode of Northbound's second season played from the series page, as a viewer starts it. */
    @SuppressWarnings("unchecked")
    static ActivityController<EasyPlexMainPlayer> playEpisode(int position) throws Exception {
        Activity main = AppDriver.home();
        // The second card on the home list (index 1) is the series whose page is opened here.
        Media card = ((BaseTask) ((RecyclerView) main.findViewById(R.id.recycler_home)).getAdapter()).medias.get(1);
        ValleVoActivity page = Robolectric.buildActivity(ValleVoActivity.class, new Intent(main, ValleVoActivity.class).putExtra("movie", card)).setup().get();
        // The lambda yields null to keep waiting, so this holds until the page has built its
        // episodes adapter.
        AppDriver.waitFor(() -> page.episodesAdapter);
        // Index 1 picks the second season; its episodes load asynchronously, hence the wait for
        // exactly three on the next line.
        page.binding.genreSpinner.setSelection(1);
        AppDriver.waitFor(() -> page.episodesAdapter.getItemCount() == 3 ? true : null);
        AppDriver.texts(page);
        ((ValleVoPresenter.EpisodeAdRewardOwner) page.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(position)).binding.actionButton.performClick();
        // The action button of the episode row at `position` starts the player, which is read back
        // from the series page.
        return (ActivityController<EasyPlexMainPlayer>) AppDriver.started(page);
    }

    /** Runs the player's clock until the dialog it shows lists the given number of choices. */
    static AlertDialog choices(int count) throws Exception {
        // Each poll moves the clock 100 ms and returns the dialog only when it is an AlertDialog
        // with exactly `count` rows; the row count tells it apart from earlier dialogs still
        // reported as the latest.
        return AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == count
                    ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
        });
    }

    @Test
    public void anEpisodesEndCountsDownToTheNextWhoseServerIsPickedAfterTheAdBetweenEpisodes() throws Exception {
        // Passing true leads to the up-next countdown when the episode ends; tests that expect no
        // automatic next title pass false.
        AppDriver.passTheGate(true);
        // Position 1 of the second season is "Breakup", so the next episode counted down to is the
        // third.
        EasyPlexMainPlayer player = playEpisode(1).get();
        assertEquals("Breakup", player.media.episodeName);
        // The short file ends; the season's next episode is counted down to, then its servers offered.
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return player.binding.upNextTimerText.getText().toString().startsWith("Up Next in") ? true : null;
        });
        assertEquals("EP3 : Long Light", player.binding.upNextTitle.getText().toString());
        // After the countdown the next episode's two servers are offered; row 1 is the backup one.
        AlertDialog servers = choices(2);
        assertEquals("Backup - fr", servers.getListView().getAdapter().getItem(1).toString());
        servers.getListView().performItemClick(null, 1, 1);
        assertEquals("Long Light", player.media.episodeName);
        // Titled from its own number and name, as the panels title an episode.
        assertTrue(player.media.title, player.media.title.endsWith("E3 : Long Light"));
        // For example, a base of ".../api/" gives ".../files/short.wav?episode=223&server=backup",
        // proving that the picked server's own link is played and not the first one's.
        assertEquals(AppUtils.getBaseUrl().replace("/api/", "/files/short.wav?episode=223&server=backup"), player.media.mediaUrl);
    }

    @Test
    public void nextInTheMenuOfAnEpisodeCountsDownToTheNextOneAndPlaysIt() throws Exception {
        // With false there is no countdown at the end, so any countdown seen here comes from the
        // menu's Next row.
        AppDriver.passTheGate(false);
        EasyPlexMainPlayer player = playEpisode(0).get();
        tapMenuRow(player, R.id.menu_next);
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "Breakup".equals(player.media.episodeName) ? true : null;
        });
        // The next episode after position 0 is "Breakup", played from the plain file with no query
        // string.
        assertEquals(AppUtils.getBaseUrl().replace("/api/", "/files/short.wav"), player.media.mediaUrl);
        assertEquals("Northbound", player.media.tvShowName);
        assertTrue(player.media.title, player.media.title.endsWith("E2 : Breakup"));
    }

    @Test
    public void theMenusSubtitleListKeepsTheMoviesOwnWhenTheRelatedTitleUpNextIsLoaded() throws Exception {
        AppDriver.passTheGate(true);
        EasyPlexMainPlayer player = play().get();
        tapMenuRow(player, R.id.menu_subtitles);
        RecyclerView subtitles = player.binding.serversRecyclerView;
        // Before the movie ends, its subtitle list holds exactly one entry.
        AppDriver.waitFor(() -> subtitles.getAdapter() != null && subtitles.getAdapter().getItemCount() == 1 ? true : null);
        // The movie ends: its related title's details load for the up-next countdown.
        choices(2);
        assertEquals(1, subtitles.getAdapter().getItemCount());
    }

    /** Opens one of the menu's panels; its list, laid out, once it shows the given number of titles. */
    static RecyclerView panel(EasyPlexMainPlayer player, int row, RecyclerView list, int count) throws Exception {
        tapMenuRow(player, row);
        // `tapMenuRow` opens the panel, and `shown` then waits for its list and lays it out.
        return shown(player, list, count);
    }

    /** A panel's list, laid out, once it shows the given number of titles. */
    static RecyclerView shown(EasyPlexMainPlayer player, RecyclerView list, int count) throws Exception {
        // The panel's menu tells its choice once it is laid out.
        AppDriver.waitFor(() -> AppDriver.texts(player) != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count ? true : null);
        // Measuring with 0 specs (unspecified) and laying out at 1000 by 2000 makes the
        // RecyclerView create its child views; without this, `getChildAt` returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void eachPanelOfTheMenuListsAGenresTitlesAndPlaysTheOneTapped() throws Exception {
        // The episode is only a starting point; each panel's choice replaces what plays.
        AppDriver.passTheGate(false);
        EasyPlexMainPlayer player = playEpisode(0).get();
        // The genre panel: the first genre's (Drama's) movies, which play in place of the episode.
        panel(player, R.id.menu_genres, player.binding.rvFeatured, 7).getChildAt(0).findViewById(R.id.item_layout).performClick();
        // The genre panel's first title plays in place of the episode: media id "1", type "0".
        AppDriver.waitFor(() -> "1".equals(player.media.mediaId) && "0".equals(player.media.type) ? true : null);
        // The live-stream panel: the first stream genre's (News's) streams.
        panel(player, R.id.menu_live, player.binding.recyclerViewStreaming, 2).getChildAt(1).findViewById(R.id.item_layout).performClick();
        // Child 1 is the second stream of the first stream genre; the wait ends when its URL is
        // the one playing.
        AppDriver.waitFor(() -> "https://live.example/morning-wire.m3u8".equals(player.media.mediaUrl) ? true : null);
        // The series panel: the Adventure genre's two series, the first of which (Northbound) opens its first episode in its embed page.
        panel(player, R.id.menu_series, player.binding.rvSeriesFeatured, 0);
        player.binding.relatedSpinner.setSelection(1);
        shown(player, player.binding.rvSeriesFeatured, 2).getChildAt(0).findViewById(R.id.item_layout).performClick();
        // The series' first episode has one server, offered as a one-row dialog, and picking it
        // launches the embed page.
        choices(1).getListView().performItemClick(null, 0, 0);
        // The started activity is polled until present; its "link" extra carries the embed
        // address.
        assertEquals("https://embed.example/the-ferry", AppDriver.waitFor(() -> shadowOf(player).getNextStartedActivity()).getStringExtra("link"));
    }

    @Test
    public void theSeasonsPanelOfAnEpisodeListsTheChosenSeasonsEpisodesAndPlaysTheOneTapped() throws Exception {
        AppDriver.passTheGate(false);
        EasyPlexMainPlayer player = playEpisode(0).get();
        // The seasons panel first lists two episodes; selecting spinner index 1 switches to a
        // season with three.
        panel(player, R.id.menu_seasons, player.binding.episodesRecyclerView, 2);
        player.binding.seasonsSpinner.setSelection(1);
        // Child 1 is the second of those three episodes; tapping its `addtomylist_btn` leads to
        // its single-server dialog.
        shown(player, player.binding.episodesRecyclerView, 3).getChildAt(1).findViewById(R.id.addtomylist_btn).performClick();
        choices(1).getListView().performItemClick(null, 0, 0);
        assertEquals("Breakup", player.media.episodeName);
        assertEquals(AppUtils.getBaseUrl().replace("/api/", "/files/short.wav"), player.media.mediaUrl);
    }

    @Test
    public void theSubtitleColourAndAspectRatioChosenInTheSettingsShowInThePlayer() throws Exception {
        AppDriver.passTheGate(false);
        Activity settings = AccountTest.settings();
        // In both settings dialogs the fourth entry (index 3) is picked, and the player opened
        // afterwards must reflect both choices.
        settings.findViewById(R.id.substitles_background).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        settings.findViewById(R.id.player_aspect_ratio).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);

        EasyPlexMainPlayer player = play().get();
        // The aspect-ratio choice appears as the zoom resize mode.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, player.binding.playerView.getResizeMode());
        // SubtitleView keeps its caption style in a private field named "style", so it is read by
        // reflection.
        java.lang.reflect.Field style = SubtitleView.class.getDeclaredField("style");
        style.setAccessible(true);
        CaptionStyleCompat subtitles = (CaptionStyleCompat) style.get(player.binding.playerView.getSubtitleView());
        assertEquals(Color.YELLOW, subtitles.backgroundColor);
        assertEquals(Color.BLACK, subtitles.foregroundColor);
    }

    /** A cast device on the network: the player's controls show the cast button, whose tap connects it. */
    @Test
    public void withACastDeviceAroundThePlayersControlsShowTheCastButton() throws Exception {
        AppDriver.passTheGate(false);
        // The shared cast context reports a device on the network before the player is built, so
        // the controls include the route button from the start.
        CastContext cast = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        cast.setDeviceAvailable(true);
        EasyPlexMainPlayer player = play().get();
        // The cast button is looked up inside the basic controls, where the player places it.
        View button = player.binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_basic_controls).findViewById(R.id.media_route_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertTrue(cast.getSessionManager().getCurrentCastSession().isConnected());
    }

    @Test
    public void theGateClosesThePlayerUntilItsPreferenceIsSet() throws Exception {
        // With no `passTheGate` call, the player finishes right after it starts.
        EasyPlexMainPlayer player = play().get();
        assertTrue(player.isFinishing());
    }

    @Test
    public void withWifiOnlyOnAndNoWifiThePlayerShowsTheWarningAndBuildsNoPlayer() throws Exception {
        AppDriver.passTheGate(false);
        ((SwitchCompat) AccountTest.settings().findViewById(R.id.wifi_switch)).setChecked(true);
        EasyPlexMainPlayer player = play().get();
        assertEquals(View.VISIBLE, player.binding.wifiCheckLayout.getVisibility());
        // A null `exoPlayer` shows that playback was never set up while the warning layout is
        // shown.
        assertNull(player.exoPlayer);
    }

    @Test
    public void theTitlesStreamFromTheBackendIsPreparedAndPlays() throws Exception {
        // Autoplay off: the title stays in the player when it ends.
        AppDriver.passTheGate(false);
        ActivityController<EasyPlexMainPlayer> controller = play();
        EasyPlexMainPlayer player = controller.get();
        assertFalse(player.isFinishing());
        // The one-second file from the backend plays through to its end. The player's thread runs
        // on the device clock, which passes only as the main looper is run forward.
        AppDriver.untilEnded(player);
        // The backend's file is one second long, so both duration and position are 1000 ms at the
        // end.
        assertEquals(1000, player.exoPlayer.getDuration());
        assertEquals(1000, player.exoPlayer.getCurrentPosition());

        // Leaving the player keeps the place reached on the device's records.
        controller.pause().stop();
        ResumeDao resumes = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository.resumeDao;
        // A one-element array lets the observer lambda write the result, which `waitFor` then
        // polls until non-null.
        Resume[] saved = new Resume[1];
        resumes.getResumeById(1).observeForever(resume -> saved[0] = resume);
        AppDriver.waitFor(() -> saved[0]);
        // The saved position is the 1000 ms reached at the end of the file.
        assertEquals(Integer.valueOf(1000), saved[0].getResumePosition());
    }

    @Test
    public void withTheSettingsAdTagAFreeViewersStreamPlaysThroughTheAdsLoader() throws Exception {
        AppDriver.passTheGate(false);
        EasyPlexMainPlayer player = play().get();
        // The ads loader's tag comes from the app's settings, not from the title.
        assertEquals("https://ads.example/vmap.xml", player.adsLoader.adTagDataSpec.uri.toString());
        // Running to the end shows the stream still plays through the ads loader.
        AppDriver.untilEnded(player);
    }

    @Test
    public void theMovieStartsWhereThisDeviceLeftIt() throws Exception {
        AppDriver.passTheGate(true);
        // The device needs an id before `getDeviceId` is read, because resume rows are matched to
        // this device.
        AppDriver.giveTheDeviceAnId();
        Resume left = new Resume();
        left.id = 1;
        left.mediaId = "1";
        // The row stored under id 1 and media id "1" places movie 1 at 600 ms, so opening it must
        // seek there.
        left.position = 600;
        left.deviceId = AppUtils.getDeviceId(RuntimeEnvironment.getApplication());
        ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository.resumeDao.save(left);
        EasyPlexMainPlayer player = play().get();
        // The player's event log shows the seek to it.
        AppDriver.untilSeekedTo(600);
    }

    @Test
    public void aMovieThatEndsCountsDownToARelatedTitleWhoseQualityIsPickedAndPlayed() throws Exception {
        AppDriver.passTheGate(true);
        EasyPlexMainPlayer player = play().get();
        // The related title's video is a supported host's page: its qualities are offered first.
        AlertDialog qualities = choices(2);
        assertEquals("Lantern Bay", player.moviesEndedAdapter.items.get(0).getTitle());
        qualities.getListView().performItemClick(null, 0, 0);
        assertEquals("8", player.media.mediaId);
        assertEquals(AppUtils.getBaseUrl().replace("/api/", "/files/short.wav"), player.media.mediaUrl);
    }

    /** Each episode of the series page starts where it was left; one never left part-way starts at 0, not at another's place. */
    @Test
    public void anEpisodeResumesAtItsOwnPlaceNotAtTheOneAnotherEpisodeWasLeftAt() throws Exception {
        AppDriver.passTheGate(false);
        AppDriver.giveTheDeviceAnId();
        // Episode position 0 is left at 300 ms.
        leftAt(playEpisode(0), 300);
        // Clearing the log keeps earlier seeks from matching below.
        ShadowLog.reset();
        ActivityController<EasyPlexMainPlayer> other = playEpisode(1);
        // Both simulated and real time are let pass so that any seek logged from the player's own
        // thread is recorded before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The second episode was never left, so no seek may appear; a seek would mean it took the
        // first episode's place.
        assertFalse(ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(item -> item.msg.contains("reason=SEEK")));
        // The second episode is then left at 600 ms; reopening the first must seek to its own 300,
        // not to 600.
        leftAt(other, 600);
        ShadowLog.reset();
        playEpisode(0);
        AppDriver.untilSeekedTo(300);
    }

    /** The viewer pauses the player at the given place, then leaves it. */
    private static void leftAt(ActivityController<EasyPlexMainPlayer> player, long place) {
        // Pausing before the seek keeps the position at `place` when the stop saves it.
        player.get().exoPlayer.pause();
        player.get().exoPlayer.seekTo(place);
        player.pause().stop();
    }

    /** Next in the menu during a countdown starts another; leaving the player then ends both, so neither offers its title. */
    @Test
    public void leavingThePlayerEndsItsUpNextCountdownSoThatItsTitleIsNeverOffered() throws Exception {
        AppDriver.passTheGate(true);
        ActivityController<EasyPlexMainPlayer> controller = play();
        EasyPlexMainPlayer player = controller.get();
        // The first countdown timer is captured as soon as the movie's end starts it.
        CountDownTimer first = AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return player.upNextTimer;
        });
        tapMenuRow(player, R.id.menu_next);
        // Next in the menu must create a second, distinct timer while the first still exists.
        AppDriver.waitFor(() -> player.upNextTimer != null && player.upNextTimer != first ? true : null);
        player.onBackPressed();
        controller.pause().stop().destroy();
        // Clearing recorded dialogs means any dialog that either countdown shows after leaving
        // would be the latest one.
        ShadowDialog.reset();
        // A simulated minute plus two real seconds outlasts both countdowns; no dialog must
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theAudioTrackTurnedOffInTheMenusTrackDialogDisablesItsRenderer() throws Exception {
        AppDriver.passTheGate(false);
        EasyPlexMainPlayer player = play().get();
        // The track dialog is only useful once the player reports audio tracks, so the clock is
        // stepped 20 ms at a time until it does.
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return player.exoPlayer.getCurrentTracks().isTypeSupported(C.TRACK_TYPE_AUDIO) ? true : null;
        });
        tapMenuRow(player, R.id.menu_audio);
        Dialog tracks = ShadowDialog.getLatestDialog();
        TrackSelectionView view = tracks.findViewById(com.google.android.exoplayer2.ui.R.id.exo_track_selection_view);
        // The first row is "None".
        view.getChildAt(0).performClick();
        // `button1` is the dialog's positive button, which applies the selection; the idle lets
        // the change reach the track selector.
        tracks.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int audio = 0;
        // The renderer index for audio is found by scanning renderer types, since the disabled
        // flag is kept per renderer index.
        while (player.exoPlayer.getRendererType(audio) != C.TRACK_TYPE_AUDIO) {
            audio++;
        }
        assertTrue(player.trackSelector.getParameters().getRendererDisabled(audio));
    }

    @Test
    public void theMenusOutsidePlayerChoiceHandsThePlayingStreamToVlc() throws Exception {
        AppDriver.passTheGate(true);
        EasyPlexMainPlayer player = play().get();
        tapMenuRow(player, R.id.menu_external_player);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent vlc = shadowOf(player).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        // VLC receives exactly the URL the player is streaming.
        assertEquals(player.media.mediaUrl, vlc.getDataString());
    }

    /** A series episode in the player, its menu's episode list shown and laid out. */
    private static EasyPlexMainPlayer episodeList() throws Exception {
        // The app's start loads the settings, whose key the episode list is asked for with.
        AppDriver.home();
        AppDriver.passTheGate(true);
        String files = AppUtils.getBaseUrl().replace("/api/", "/files/");
        // The player is started directly with a media item for the series instead of through the
        // series page.
        MediaIntentFactory episode = MediaIntentFactory.create("2", null, "Main", "1", "Northbound", files + "short.wav",
                null, null, 1, "1", "211", "21", "The Ferry", null, 0, "211", 0, 0, null, null, null, 0, 0, null, "Northbound", 8.1f);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, new Intent(RuntimeEnvironment.getApplication(),
                EasyPlexMainPlayer.class).putExtra("easyplex_media_key", episode)).setup().get();
        tapMenuRow(player, R.id.menu_episodes);
        RecyclerView episodes = player.binding.episodesRecyclerView;
        // The episode list is ready once it holds five entries; it is then laid out so its rows
        // exist.
        AppDriver.waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 5 ? true : null);
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1000, 2000);
        return player;
    }

    @Test
    public void theMenusEpisodeListOfASeriesSwitchesThePlayerToTheEpisodeTapped() throws Exception {
        EasyPlexMainPlayer player = episodeList();
        // The season's third episode has a direct video.
        player.binding.episodesRecyclerView.getChildAt(2).findViewById(R.id.server_title).performClick();
        assertEquals("https://video.example/northbound-2-1.m3u8", player.media.mediaUrl);
        assertEquals("2", player.media.mediaId);
    }

    @Test
    public void anEmbeddedEpisodeLinkOpensTheEmbedPageOnIt() throws Exception {
        EasyPlexMainPlayer player = episodeList();
        // Child 0 is the first episode, whose link is an embed page, so tapping it starts another
        // activity instead of playing.
        player.binding.episodesRecyclerView.getChildAt(0).findViewById(R.id.server_title).performClick();
        Intent embed = shadowOf(player).getNextStartedActivity();
        EmbedActivity page = Robolectric.buildActivity(EmbedActivity.class, embed).setup().get();
        // The embed page's WebView is the first child of its content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://embed.example/the-ferry", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aHostedEpisodeLinkIsResolvedIntoQualitiesAndThePickedOnePlays() throws Exception {
        EasyPlexMainPlayer player = episodeList();
        // The second episode's video is a page of a supported host, which lists two qualities.
        player.binding.episodesRecyclerView.getChildAt(1).findViewById(R.id.server_title).performClick();
        AlertDialog qualities = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2 ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals("480p", qualities.getListView().getAdapter().getItem(1).toString());
        // Row 1 ("480p") is picked, and its resolved file is what the player then plays.
        qualities.getListView().performItemClick(null, 1, 1);
        assertEquals(AppUtils.getBaseUrl().replace("/api/", "/files/short.wav"), player.media.mediaUrl);
    }

    @Test
    public void aSubtitleZipChosenInTheMenuIsUnpackedAndLoadedWithTheSameStream() throws Exception {
        AppDriver.passTheGate(false);
        EasyPlexMainPlayer player = play().get();
        String stream = player.media.mediaUrl;
        tapMenuRow(player, R.id.menu_subtitles);
        RecyclerView subtitles = player.binding.serversRecyclerView;
        // The movie offers exactly one subtitle, a zip.
        AppDriver.waitFor(() -> subtitles.getAdapter() != null && subtitles.getAdapter().getItemCount() == 1 ? true : null);
        subtitles.measure(0, 0);
        // The list is laid out at 1000 by 1000 so that its single row exists to be clicked.
        subtitles.layout(0, 0, 1000, 1000);
        subtitles.getChildAt(0).findViewById(R.id.server_title).performClick();
        // The subtitle is ready five seconds later, by the player's clock.
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return player.media.mediaSubtitle != null ? true : null;
        });
        // The unpacked subtitle is written as "1.srt" under the external files directory named by
        // the data directory's path.
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        assertTrue(srt.exists());
        // Loading the subtitle must keep the same stream and media id.
        assertEquals(stream, player.media.mediaUrl);
        assertEquals("1", player.media.mediaId);
        // The subtitle is handed to the player as a content URI from the app's provider.
        assertTrue(player.media.mediaSubtitle, player.media.mediaSubtitle.startsWith("content://com.lanbevel.provider/"));
    }
}
