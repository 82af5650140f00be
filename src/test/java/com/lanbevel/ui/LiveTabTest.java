/*
 * Drives the home screen's Live tab against the test backend. liveTab switches the bottom
 * navigation to the tab and waits for the stream grid. sportsGenre changes the genre through the
 * spinner, tapFirst taps a cell and collects the intent it starts, and streamPage builds the
 * details activity from that intent. The tests chain these helpers to check the grid, the details
 * screen, the hand-off to the player, the rewarded-ad path and the premium prompt. The backend is
 * shared by the whole class, so settings changed in a test are put back in finally.
 */
package com.lanbevel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevel.AppDriver;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.streaming.ads.StreamingFragment;
import app.streaming.ads.StreamingGridAdapter;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import playback.MediaIntentFactory;

@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** From the start, the bottom navigation's Live tab, once its grid shows the given streams. */
    private static StreamingFragment liveTab(List<String> expected) throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        // After this switch the fragment is looked up by its simple class name as its tag, so the
        // lookup below has to wait until the switch has added it.
        main.navigation.setSelectedItemId(R.id.navigation_live);
        // findFragmentByTag gives null until the fragment is added, which keeps waitFor waiting.
        StreamingFragment live = AppDriver.waitFor(() -> (StreamingFragment) main.getSupportFragmentManager()
                .findFragmentByTag(StreamingFragment.class.getSimpleName()));
        // The tab shows its grid once its loading pause has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The whole ordered title list is compared, so the wait fails on an extra or reordered
        // stream as well as on a missing one.
        AppDriver.waitFor(() -> shown(live).equals(expected) ? true : null);
        return live;
    }

    private static List<String> shown(StreamingFragment live) {
        // The returned texts are discarded; as in SearchTest, the call is there to lay the grid's
        // rows out before they are read.
        AppDriver.texts(live.requireActivity());
        RecyclerView grid = live.binding.recyclerView;
        List<String> titles = new ArrayList<>();
        // Only children that are currently attached to the RecyclerView are read, so a title
        // scrolled out of view would not be listed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.title_view)).getText().toString());
        }
        return titles;
    }

    /** Picks the second genre (Sports) once the spinner has the backend's genres, which come apart from the grid; waits for its stream. */
    private static void sportsGenre(StreamingFragment live) throws Exception {
        // A count above 1 means the genres have arrived; before that, the selection below would be
        // out of range.
        AppDriver.waitFor(() -> live.binding.actionButton.getCount() > 1 ? true : null);
        // Index 1 is the second genre. LiveTest shows the backend's genres as News then Sports, so
        // this picks Sports.
        live.binding.actionButton.setSelection(1);
        AppDriver.waitFor(() -> shown(live).equals(List.of("Pitchside Live")) ? true : null);
    }

    /** Taps the grid's first stream; returns the screen it asks for. */
    private static Intent tapFirst(StreamingFragment live) throws Exception {
        // The click goes to premiumView, which the first test shows spans the whole card, and not
        // to the row view itself.
        RecyclerView grid = live.binding.recyclerView;
        ((StreamingGridAdapter.StreamingGridViewHolder) grid.getChildViewHolder(grid.getChildAt(0))).binding.premiumView.performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        return AppDriver.waitFor(() -> shadowOf(live.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void theTabShowsTheFirstGenresStreamsAndAnotherGenreFiltersThem() throws Exception {
        StreamingFragment live = liveTab(List.of("Harbour News 24", "Morning Wire"));
        // News, the first genre, is the one selected when the tab opens.
        assertEquals("News", live.binding.selectedGenre.getText().toString());
        // A free stream's cell claims no premium, and the view given the tap covers the cell's card.
        assertFalse(AppDriver.texts(live.requireActivity()).contains("Premium"));
        StreamingGridAdapter.StreamingGridViewHolder cell = (StreamingGridAdapter.StreamingGridViewHolder) live.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(cell.binding.rootLayout.getHeight(), cell.binding.premiumView.getHeight());
        assertEquals(cell.binding.rootLayout.getWidth(), cell.binding.premiumView.getWidth());
        sportsGenre(live);
        assertEquals("Sports", live.binding.selectedGenre.getText().toString());
    }

    @Test
    public void aTapOpensTheStreamsDetailsScreen() throws Exception {
        Intent opened = tapFirst(liveTab(List.of("Harbour News 24", "Morning Wire")));
        assertEquals(StreamingetailsActivity.class.getName(), opened.getComponent().getClassName());
        // 501 is the first news stream, the id that StreamDetailsTest fetches as Harbour News 24.
        assertEquals("501", ((Media) opened.getParcelableExtra("movie")).getId());
    }

    /** The stream page that a tap asked for, its gate passed. */
    private static StreamingetailsActivity streamPage(Intent opened) {
        // The gate is passed before the activity is built, as in AnimeEpisodePlayTest.
        AppDriver.passTheGate();
        // setup runs create, start and resume, so the page takes clicks as soon as it is returned.
        return Robolectric.buildActivity(StreamingetailsActivity.class, opened).setup().get();
    }

    @Test
    public void playHandsTheStreamToThePlayer() throws Exception {
        StreamingetailsActivity details = streamPage(tapFirst(liveTab(List.of("Harbour News 24", "Morning Wire"))));
        details.binding.playButton.performClick();
        // The player intent is waited for and not read at once, because it may be started after
        // background work.
        Intent player = AppDriver.waitFor(() -> shadowOf(details).getNextStartedActivity());
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaIntentFactory media = (MediaIntentFactory) player.getSerializableExtra("easyplex_media_key");
        // The serialized extra must carry the stream's link from the backend.
        assertEquals("https://live.example/harbour-news.m3u8", media.mediaUrl);
    }

    /** With ads to unlock on, a free viewer's Play shows the named network's rewarded ad first; its reward plays the stream. */
    @Test
    public void aFreeViewersPlayPlaysTheStreamAfterTheSettingsRewardedNetworksAd() throws Exception {
        // The settings object is changed in place and undone in finally, so the properties added
        // here change what the app is served until they are removed.
        JsonObject settings = AppDriver.server.settings();
        settings.addProperty("watch_ads_to_unlock", 1);
        try {
            // Each network in turn is set as the rewarded one, and both must end in the player;
            // every pass opens a fresh home screen, tab and page.
            for (String network : List.of("Appodeal", "Ironsource")) {
                settings.addProperty("rewarded_ad_network", network);
                StreamingetailsActivity details = streamPage(tapFirst(liveTab(List.of("Harbour News 24", "Morning Wire"))));
                details.binding.playButton.performClick();
                // Nothing is started right after the tap, because the ad comes first; the network
                // name is the failure message.
                assertNull(network, shadowOf(details).getNextStartedActivity());
                // The player starts only later, once the ad's reward has come.
                Intent player = AppDriver.waitFor(() -> shadowOf(details).getNextStartedActivity());
                assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
            }
        } finally {
            // Removed even when an assertion fails, so the later tests in the class see the
            // default settings.
            settings.remove("watch_ads_to_unlock");
            settings.remove("rewarded_ad_network");
        }
    }

    @Test
    public void aPremiumStreamAsksAFreeViewerToGoPremium() throws Exception {
        StreamingFragment live = liveTab(List.of("Harbour News 24", "Morning Wire"));
        // After the switch Pitchside Live is the only cell, so tapFirst opens the premium stream.
        sportsGenre(live);
        StreamingetailsActivity details = streamPage(tapFirst(live));
        details.binding.playButton.performClick();
        // The prompt's message view is read from the dialog shown most recently.
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.download_message);
        assertEquals(details.getString(R.string.premium_only), prompt.getText().toString());
        // A free viewer gets no screen started, only the prompt.
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
