/*
 * Exercises the movie details page end to end: opening it from Home, choosing among its servers,
 * casting, trailers, related titles, cast pages, resume rows and ad counters. openFromHome,
 * playServer and choices are shared helpers, also used by other test classes; they chain a Home
 * tap into the page, wait for its data, press Play and pick from dialogs. Resume tests run the
 * player to its end, then observe the local resume record until it holds the expected position
 * before reopening the page. Most tests call passTheGate first; the resume tests pass false to it.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lanbevel.data.local.dao.ResumeDao;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.di.AppInjector;
import com.lanbevel.data.model.credits.Cast;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.lanbevel.ui.trailer.TrailerPreviewActivity;

import java.util.List;

import app.ads.listeners.AppnextOpenListener;
import app.ads2.AppUtils;
import app.ads2.InterstitialAdListener2;
import app.ads2.MaxInterstitialListener;
import app.ads2.RewardedAdListener;
import app.data.response.Credits;
import app.ui.cast.SocialLinkClickListener;
import playback.MediaIntentFactory;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** A tap on the first title of the Home row opens its page. */
    static MovieDetailsActivity openFromHome() throws Exception {
        Activity main = AppDriver.home();
        AppDriver.texts(main);
        RecyclerView row = main.findViewById(R.id.recycler_home);
        // Only the row's first child is used; getChildAt returns null when the row has no children
        // yet, so the row must already be laid out.
        row.getChildAt(0).findViewById(R.id.details_layout).performClick();
        // follow returns the activity the click started, and the cast assumes the row's first
        // title is a movie.
        return (MovieDetailsActivity) AppDriver.follow(main);
    }

    /** Play on the loaded page, then the server at the given row of its server dialog. */
    static AlertDialog playServer(MovieDetailsActivity page, int row) throws Exception {
        // Play is pressed only once the page reports its data loaded; the condition yields true
        // then and null before.
        AppDriver.waitFor(() -> page.isDataLoaded ? true : null);
        page.binding.button.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // The row is passed as both position and id to pick that server, and the dialog is
        // returned so callers can read its other entries.
        servers.getListView().performItemClick(null, row, row);
        return servers;
    }

    /** The next dialog that lists the given number of choices. */
    static AlertDialog choices(int count) throws Exception {
        // Only an AlertDialog whose list has exactly count entries matches, so an earlier dialog,
        // such as the server list, is not taken for the next one.
        return AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == count ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
    }

    /**
     * Base of the backend's file URLs: the base URL with its api path replaced by the file path.
     */
    private final String files = System.getProperty(AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/");

    /** With a cast session, the page shows the cast button and the picked server's link goes to the device, not the player. */
    @Test
    public void withACastSessionTheMoviesPickedServerPlaysOnTheDevice() throws Exception {
        // The session is made before the page opens, so the page shows its route button.
        AppDriver.passTheGate();
        RemoteMediaClient device = AppDriver.castSession();
        MovieDetailsActivity page = openFromHome();
        assertEquals(View.VISIBLE, page.findViewById(R.id.media_route_button).getVisibility());
        playServer(page, 0);
        assertEquals(List.of("The Harbour Lights"), AppDriver.queued(device));
        MediaQueueItem item = device.getMediaStatus().getQueueItems().get(0);
        assertEquals(files + "short.wav", item.getMedia().getContentId());
        // The queued item is also the current one, so picking the server plays it at once instead
        // of only queuing it.
        assertEquals(item.getItemId(), device.getMediaStatus().getCurrentItemId());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void eachServerOfTheMoviePlaysItsOwnLinkAHostedOneAfterItsQualityAnEmbeddedOneInItsPage() throws Exception {
        AppDriver.passTheGate();
        MovieDetailsActivity page = openFromHome();
        AlertDialog servers = playServer(page, 0);
        assertEquals("Backup - fr", servers.getListView().getAdapter().getItem(1).toString());
        assertEquals(files + "short.wav", AppDriver.played(page).mediaUrl);
        playServer(page, 1);
        // The second server's link differs from the first only by its query, which shows that each
        // server plays its own link.
        assertEquals(files + "short.wav?server=backup", AppDriver.played(page).mediaUrl);

        playServer(page, 2);
        // The third server asks for a quality among two; picking entry 1 plays the hosted file
        // with media id 1.
        AlertDialog qualities = choices(2);
        assertEquals("480p", qualities.getListView().getAdapter().getItem(1).toString());
        qualities.getListView().performItemClick(null, 1, 1);
        MediaIntentFactory hosted = AppDriver.played(page);
        assertEquals(files + "short.wav", hosted.mediaUrl);
        assertEquals("1", hosted.mediaId);

        playServer(page, 3);
        // The fourth server is embedded, so it opens EmbedActivity with its page link in the
        // "link" extra instead of the player.
        Intent embed = shadowOf(page).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals("https://embed.example/harbour-lights", embed.getStringExtra("link"));
    }

    @Test
    public void theTrailerIconPlaysTheTrailersPickedQualityAndATitleWithoutOneShowsTheNoTrailerDialog() throws Exception {
        AppDriver.passTheGate();
        MovieDetailsActivity page = openFromHome();
        AppDriver.waitFor(() -> page.isDataLoaded ? true : null);
        page.binding.imageView.performClick();
        TrailerPreviewActivity trailer = (TrailerPreviewActivity) AppDriver.follow(page);
        // The first of the trailer's two qualities is picked; the trailer screen ends once it has
        // handed the link to the player.
        choices(2).getListView().performItemClick(null, 0, 0);
        MediaIntentFactory played = AppDriver.played(trailer);
        assertEquals("trailer", played.type);
        assertEquals("The Harbour Lights: trailer", played.title);
        assertEquals(files + "short.wav", played.mediaUrl);
        assertTrue(trailer.isFinishing());

        // Lantern Bay, a related title, has no trailer.
        AppDriver.waitFor(() -> page.relatedAdapter);
        AppDriver.texts(page);
        page.binding.recyclerView2.getChildAt(0).findViewById(R.id.related_layout).performClick();
        MovieDetailsActivity related = (MovieDetailsActivity) AppDriver.follow(page);
        AppDriver.waitFor(() -> related.isDataLoaded ? true : null);
        related.binding.imageView.performClick();
        // With no trailer, no activity starts and a dialog shows the message instead.
        assertNull(shadowOf(related).getNextStartedActivity());
        assertEquals("No trailer is available for this title.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.download_message)).getText().toString());
    }

    /** With the settings' device resume on, a viewer who isn't signed in, back on a movie this device played, gets its page without the account's resume row. */
    @Test
    public void aSignedOutViewerBackOnAMovieThisDevicePlayedGetsItsPageWithoutAResumeRow() throws Exception {
        AppDriver.passTheGate(false);
        AppDriver.giveTheDeviceAnId();
        // withSettings runs the block with the trailing key and value pairs applied, here
        // resume_enabled set to 1.
        AppDriver.withSettings(() -> {
            MovieDetailsActivity page = openFromHome();
            playServer(page, 0);
            // started gives the controller of the player the page launched, so the test can pause
            // and stop it as leaving would.
            ActivityController<? extends Activity> controller = AppDriver.started(page);
            AppDriver.untilEnded((EasyPlexMainPlayer) controller.get());
            // The record is looked for only after pause and stop, the point at which the test
            // expects the player to have written it.
            controller.pause().stop();
            // A one-slot array lets the observer lambda store the record, since a local it
            // captures must be effectively final.
            Resume[] saved = new Resume[1];
            ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository.resumeDao
                    .getResumeById(1).observeForever(resume -> saved[0] = resume);
            AppDriver.waitFor(() -> saved[0]);
            MovieDetailsActivity again = openFromHome();
            AppDriver.waitFor(() -> again.binding.progressBar3.getVisibility() == View.GONE ? true : null);
            // Although this device holds a resume record for movie 1, the signed-out viewer's page
            // keeps the resume row hidden once loading ends.
            assertEquals(View.GONE, again.binding.linearLayout5.getVisibility());
        }, "resume_enabled", 1);
    }

    @Test
    public void whereTheAccountStoppedTheMovieShowsOnItsPageFromTheBackendAndPlayResumesFromIt() throws Exception {
        // Autoplay off: the player stays on the movie once it ends.
        AppDriver.passTheGate(false);
        AppDriver.giveTheDeviceAnId();
        // Registering makes the resume an account's record, which the backend returns when the
        // page reopens.
        AccountTest.register("resume@example.org");
        MovieDetailsActivity page = openFromHome();
        playServer(page, 0);
        ActivityController<? extends Activity> controller = AppDriver.started(page);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) controller.get();
        AppDriver.untilEnded(player);
        // The position at the end is kept to match against the saved record below.
        long end = player.exoPlayer.getCurrentPosition();
        controller.pause().stop();
        ResumeDao resumes = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).repository.resumeDao;
        Resume[] saved = new Resume[1];
        resumes.getResumeById(1).observeForever(resume -> saved[0] = resume);
        // The record of the end, not one saved earlier in the playback.
        AppDriver.waitFor(() -> saved[0] != null && saved[0].position == end ? true : null);

        MovieDetailsActivity again = openFromHome();
        // The resume row shows from the start; the backend's answer hides its loader.
        AppDriver.waitFor(() -> again.binding.progressBar3.getVisibility() == View.GONE ? true : null);
        assertEquals(View.VISIBLE, again.binding.linearLayout5.getVisibility());
        // Progress 100 and "0m left" follow from the saved position being the movie's end: the
        // whole length watched, no minutes remaining.
        assertEquals(100, again.binding.progressBar2.getProgress());
        assertEquals("0m left", again.binding.textView8.getText().toString());
        playServer(again, 0);
        // follow gives the player that Play started on the reopened page.
        EasyPlexMainPlayer resumed = (EasyPlexMainPlayer) AppDriver.follow(again);
        // The player's clock stands still: only the seek to the saved end (a millisecond short of it) moves it.
        AppDriver.waitFor(() -> resumed.exoPlayer.getCurrentPosition() >= saved[0].position - 1 ? true : null);
    }

    @Test
    public void aTitleFromHomeOpensItsPageWhichLoadsTheMovieAndItsCastFromTheBackend() throws Exception {
        MovieDetailsActivity page = openFromHome();
        // waitFor returns the movie once the view model's live data holds it.
        Media movie = AppDriver.waitFor(() -> page.viewModel.movieDetail.getValue());
        assertEquals("The Harbour Lights", movie.getTitle());
        assertEquals("Mara Lind", movie.getCast().get(0).getName());
        // The size shows the whole cast arrived, not only its first member.
        assertEquals(2, movie.getCast().size());
    }

    @Test
    public void aCastMemberOpensTheirPageAndItsLinksStartTheirIntents() throws Exception {
        MovieDetailsActivity page = openFromHome();
        Cast member = AppDriver.waitFor(() -> page.viewModel.movieDetail.getValue()).getCast().get(0);
        // The cast page is built straight from an intent that carries the first cast member under
        // "cast".
        Intent intent = new Intent(page, CastDetailsActivity.class);
        intent.putExtra("cast", member);
        CastDetailsActivity castPage = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        assertEquals("The keeper", AppDriver.waitFor(() -> castPage.viewModel.castDetail.getValue()).getRole());

        // The credits come straight from the API, blockingFirst waiting for the first emission;
        // indexes 0 and 1 pick the member's two social links.
        Credits links = castPage.viewModel.repository.api.getCastCredits(member.getId(), null).blockingFirst();
        new SocialLinkClickListener(castPage, links, 0).onClick(null);
        assertEquals("https://twitter.com/maralind", shadowOf(castPage).getNextStartedActivity().getDataString());
        new SocialLinkClickListener(castPage, links, 1).onClick(null);
        assertEquals("https://www.instagram.com/mara.lind", shadowOf(castPage).getNextStartedActivity().getDataString());

        // Cast id 12 has no links, so index 0 opens nothing and a toast says none was found.
        Credits none = castPage.viewModel.repository.api.getCastCredits(12, null).blockingFirst();
        new SocialLinkClickListener(castPage, none, 0).onClick(null);
        assertNull(shadowOf(castPage).getNextStartedActivity());
        assertEquals("No Twitter Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachNetworksShownInterstitialRestartsTheCountOfDetailsPagesThatCapsIt() {
        // Each counter starts at 3, so the sum below is 0 only if every listener resets its own
        // counter; one missed reset leaves at least 3.
        AppUtils.ironSourceCount = 3;
        AppUtils.appnextCount = 3;
        AppUtils.vungleCount = 3;
        AppUtils.maxCount = 3;
        // Each call is one network's callback for an ad that was shown.
        new InterstitialAdListener2().onInterstitialAdOpened();
        AppnextOpenListener.TYPE_1.adOpened();
        new RewardedAdListener().onAdStart("placement");
        new MaxInterstitialListener().onAdDisplayed(null);
        assertEquals(0, AppUtils.ironSourceCount + AppUtils.appnextCount + AppUtils.vungleCount + AppUtils.maxCount);
    }
}
