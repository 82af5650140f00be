/*
 * Exercises the home screen's featured row, whose cards are expected in the order movie, series,
 * anime, live stream, matching the position constants. Each test finds a card by position and
 * clicks one of its bound views: the body opens a details page per type, play starts playback (or
 * the series page), trailer and link open outside views, and the heart toggles My List. Played
 * media is read back through AppDriver.played as the playback intent's fields. Changes to the
 * shared backend data or settings are restored or scoped so the other tests see the original
 * state.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.gson.JsonObject;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.trailer.TrailerPreviewActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import java.util.function.IntSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.media.BaseTask;
import playback.MediaIntentFactory;

/** Home's featured cards (BaseTask): a movie, a series, an anime and a live stream, as the backend's featured row lists them. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedCardTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /**
     * Adapter positions of the featured cards; the tests assume the backend lists them in exactly
     * this order.
     */
    private static final int MOVIE = 0;
    private static final int SERIES = 1;
    private static final int ANIME = 2;
    private static final int STREAM = 3;

    /** The featured card at the given place, laid out. */
    static BaseTask.MediaAdapterHolder card(Activity main, int position) throws InterruptedException {
        return AppDriver.holderAt(main, main.findViewById(R.id.recycler_home), position);
    }

    private static String title(Activity page) {
        // Every details page is expected to carry its title as a Media parcelable under the
        // "movie" extra, whatever its type.
        return ((Media) page.getIntent().getParcelableExtra("movie")).getTitle();
    }

    @Test
    public void aTapOnEachCardOpensThePageOfItsType() throws Exception {
        AppDriver.passTheGate();
        Activity main = AppDriver.home();
        // Parallel arrays indexed by the position constants, so pages[SERIES] and titles[SERIES]
        // belong to the series card.
        Class<?>[] pages = {MovieDetailsActivity.class, ValleVoActivity.class, AnimeDetailsActivity.class, StreamingetailsActivity.class};
        String[] titles = {"The Harbour Lights", "Northbound", "Lanterns of Kirin", "Harbour News 24"};
        for (int i = MOVIE; i <= STREAM; i++) {
            card(main, i).binding.detailsLayout.performClick();
            Activity page = AppDriver.follow(main);
            assertEquals(pages[i], page.getClass());
            assertEquals(titles[i], title(page));
        }
    }

    @Test
    public void playOnEachCardPlaysItsTitleOrOpensTheSeriesPageAndAPremiumTitleAsksAFreeViewerToSubscribe() throws Exception {
        Activity main = AppDriver.home();
        card(main, MOVIE).binding.play.performClick();
        assertEquals(System.getProperty(app.ads2.AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/short.wav"), AppDriver.played(main).mediaUrl);
        card(main, ANIME).binding.play.performClick();
        assertEquals("https://video.example/kirin-1-1.m3u8", AppDriver.played(main).mediaUrl);
        card(main, STREAM).binding.play.performClick();
        MediaIntentFactory stream = AppDriver.played(main);
        assertEquals("streaming", stream.type);
        assertEquals("https://live.example/harbour-news.m3u8", stream.mediaUrl);
        // The series card's play button opens the series page instead of playing, so the assertion
        // reads the next started activity rather than played media.
        card(main, SERIES).binding.play.performClick();
        assertEquals(ValleVoActivity.class.getName(), AppDriver.waitFor(() -> shadowOf(main).getNextStartedActivity()).getComponent().getClassName());

        // The stream record with id "501" is edited in place on the backend, turning its "premuim"
        // field on for the next tap.
        JsonObject data = AppDriver.server.find("streams", "501");
        data.addProperty("premuim", 1);
        try {
            card(main, STREAM).binding.play.performClick();
            TextView message = AppDriver.waitFor(() -> {
                // The main looper is idled on each retry so the posted dialog actually shows
                // before it is looked for.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return ShadowDialog.getLatestDialog() == null ? null : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.download_message);
            });
            assertEquals(main.getString(R.string.premium_only), message.getText().toString());
            // A free viewer on a premium title gets only the notice: nothing is started.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            // The backend is a class rule shared by every test in this class, so the flag is reset
            // even if an assertion above fails.
            data.addProperty("premuim", 0);
        }
    }

    /** With rewarded unlock on, each free title plays once the network's ad, shown again for the second, is watched. */
    private static void eachTitleShowsTheAdOf(String network, IntSupplier shown) throws Exception {
        // The settings apply only inside this block; the trailing arguments are key/value pairs
        // turning on rewarded unlock and choosing the ad network by name.
        AppDriver.withSettings(() -> {
            Activity main = AppDriver.home();
            // Counts are measured from this starting value because the counter is static and may
            // already have grown in other calls; e.g. from 3 the movie must bring it to 4 and the
            // anime to 5.
            int before = shown.getAsInt();
            card(main, MOVIE).binding.play.performClick();
            assertEquals(System.getProperty(app.ads2.AppUtils.BASE_URL_PROPERTY).replace("/api/", "/files/short.wav"), AppDriver.played(main).mediaUrl);
            // The network name is the assertion message, so a failure says which network's ad
            // count was wrong.
            assertEquals(network, before + 1, shown.getAsInt());
            card(main, ANIME).binding.play.performClick();
            assertEquals("https://video.example/kirin-1-1.m3u8", AppDriver.played(main).mediaUrl);
            assertEquals(network, before + 2, shown.getAsInt());
        }, "rewarded_unlock", 1, "rewarded_ad_network", network);
    }

    @Test
    public void withRewardedUnlockAFreeTitlePlaysOnceTheSettingsNetworksAdIsWatched() throws Exception {
        eachTitleShowsTheAdOf("Appodeal", () -> Appodeal.shown);
        eachTitleShowsTheAdOf("Applovin", () -> MaxRewardedAd.shown);
    }

    @Test
    public void theTrailerPlaysItsPickedQualityAndTheCustomLinkOpens() throws Exception {
        Activity main = AppDriver.home();
        card(main, MOVIE).binding.trailer.performClick();
        TrailerPreviewActivity trailer = (TrailerPreviewActivity) AppDriver.follow(main);
        assertEquals("The Harbour Lights", trailer.media.getTitle());
        AlertDialog qualities = AppDriver.waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        // Picks the first quality in the list; the trailer then plays with type "trailer".
        qualities.getListView().performItemClick(null, 0, 0);
        assertEquals("trailer", AppDriver.played(trailer).type);

        card(main, MOVIE).binding.link.performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://lanbevel.example/harbour-lights", link.getDataString());
        // The anime card has no custom link, so its link view is hidden rather than showing a dead
        // button.
        assertEquals(android.view.View.GONE, card(main, ANIME).binding.link.getVisibility());
    }

    @Test
    public void theMyListToggleOfASeriesAndOfAnAnimeAddsAndRemovesIt() throws Exception {
        Activity main = AppDriver.home();
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        card(main, SERIES).binding.favoriteImage.performClick();
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        // The toast shows at once but the favourite write finishes later, so the repository state
        // is polled until it agrees; series id 2 and anime id 101 are the backend's records for
        // these cards.
        AppDriver.waitFor(() -> injector.repository.isSerieFavorite(2) ? true : null);
        card(main, ANIME).binding.favoriteImage.performClick();
        AppDriver.waitFor(() -> injector.repository.isAnimeFavorite(101) ? true : null);

        // A second tap on the same card is expected to undo the first, toggling rather than adding
        // again.
        card(main, SERIES).binding.favoriteImage.performClick();
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> injector.repository.isSerieFavorite(2) ? null : true);
        card(main, ANIME).binding.favoriteImage.performClick();
        AppDriver.waitFor(() -> injector.repository.isAnimeFavorite(101) ? null : true);
    }
}
