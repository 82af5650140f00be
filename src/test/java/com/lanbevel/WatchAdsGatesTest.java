/*
 * Covers every gate where a free viewer must watch a rewarded ad before a title opens: the movie
 * page, the notification and latest-episode screens, the series and anime resume panels, search
 * results and live pages. AppDriver.forEachNetwork runs its block once for each name given for the
 * rewarded_ad_network setting. gatedTwice taps a gate twice and compares the number of ads that
 * network has shown before and after each tap. What counts as played differs by gate: either a new
 * AlertDialog of servers or the next activity the screen starts. The anime ads test edits the
 * backend's settings object in place and sets the values back in a finally block.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.JsonObject;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import app.reward.SearchFragment;
import app.reward.SearchResultsAdapter;
import app.ui.discover.BrowseFragment;
import app.ui.discover.DiscoverPagerAdapter;
import app.ui.discover.GenresFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A free viewer with "watch ads to unlock" on: each gate shows the ad of the rewarded network the
 * settings name before the title plays, and again before the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchAdsGatesTest {
    /**
     * One backend serves every test of the class, so settings changed by one test are seen by the
     * others unless they are set back.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** How many ads each network's stand-in has shown, by the name the settings give it. */
    private static final Map<String, IntSupplier> SHOWN = Map.of("Applovin", () -> MaxRewardedAd.shown,
            "Vungle", () -> Vungle.shown, "Ironsource", () -> IronSource.shown, "AppNext", () -> com.appnext.core.Ad.shown,
            "StartApp", () -> StartAppAd.shown, "UnityAds", () -> UnityAds.shown, "Admob", () -> RewardedAd.shown + InterstitialAd.shown,
            "Facebook", () -> com.facebook.ads.InterstitialAd.shown, "Appodeal", () -> Appodeal.shown);

    /**
     * Supplies the view to tap and is called again on each pass, because some gates are buttons of
     * a dialog that only exists after a fresh tap. It may throw because watchAds waits and
     * asserts.
     */
    private interface Gate {
        View get() throws Exception;
    }

    /** Taps the gate twice: nothing plays at once, and each time the title plays once the network's ad has been shown. */
    private static void gatedTwice(String network, Gate gate, Supplier<?> played) throws Exception {
        // The second pass checks that the next title is gated again, not only the first.
        for (int title = 0; title < 2; title++) {
            int before = SHOWN.get(network).getAsInt();
            gate.get().performClick();
            // Right after the tap, played must still be null: the title waits for the ad instead
            // of opening at once.
            assertNull(network, played.get());
            AppDriver.waitFor(played);
            // Exactly one ad is shown per title; for example, a count of 3 before the tap must be
            // 4 after.
            assertEquals(network, before + 1, SHOWN.get(network).getAsInt());
        }
    }

    /** The unlock dialog's watch-ads button, once the tap on the given view has shown it with its three controls worded. */
    private static View watchAds(View tap) throws Exception {
        // Records the dialog shown before the tap, so the wait accepts only a dialog opened by
        // this tap.
        Dialog before = ShadowDialog.getLatestDialog();
        tap.performClick();
        Dialog unlock = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        List<String> words = new ArrayList<>();
        // Reads the texts of the watch, premium and close controls in that order, so the wording
        // assertion below also checks their order.
        for (int control : new int[] {R.id.view_watch_ads_to_play, R.id.text_view_go_pro, R.id.bt_close}) {
            words.add(((TextView) unlock.findViewById(control)).getText().toString());
        }
        assertEquals(List.of("Watch an ad to unlock", "Go premium", "Close"), words);
        return unlock.findViewById(R.id.view_watch_ads_to_play);
    }

    private static Supplier<Intent> started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a later call yields null until
        // another activity starts; this makes the second pass of gatedTwice wait afresh.
        return () -> shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void theMoviePagesPlayShowsTheNetworksAdBeforeTheServers() throws Exception {
        AppDriver.passTheGate();
        AppDriver.forEachNetwork("rewarded_ad_network", List.of("Applovin", "AppNext", "Facebook"), network -> {
            MovieDetailsActivity page = MovieDetailsTest.openFromHome();
            // The play button is tapped only after the page reports its data as loaded.
            AppDriver.waitFor(() -> page.isDataLoaded ? true : null);
            // A one-element array lets the lambda update the last servers dialog it has seen. Each
            // pass therefore needs an AlertDialog different from the previous one, and the first
            // pass's baseline is whatever dialog was latest before it began.
            Dialog[] servers = {ShadowDialog.getLatestDialog()};
            gatedTwice(network, () -> page.binding.button, () -> {
                Dialog latest = ShadowDialog.getLatestDialog();
                // The assignment also yields the dialog, which gives waitFor its non-null result.
                return latest != servers[0] && latest instanceof AlertDialog ? servers[0] = latest : null;
            });
        });
    }

    @Test
    public void theNotificationScreensWatchAdsShowsTheNetworksAdBeforeThePlayer() throws Exception {
        AppDriver.home();
        AppDriver.pushMessage("1");
        Application app = RuntimeEnvironment.getApplication();
        // Waits for the pushed message to be posted as notification 1, then keeps its content
        // intent to reopen the same screen once per network.
        Notification posted = AppDriver.waitFor(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        AppDriver.forEachNetwork("rewarded_ad_network", List.of("Applovin", "Vungle", "StartApp", "Admob"), network -> {
            // Home is opened on every pass, so each network's screen is built on a new main
            // activity.
            AppDriver.home();
            MovieNotificationLaunchActivity screen = Robolectric.buildActivity(MovieNotificationLaunchActivity.class, tapped).setup().get();
            // Waits until the screen has a rewarded ad set before the gate is tapped.
            AppDriver.waitFor(() -> screen.rewardedAd);
            gatedTwice(network, () -> watchAds(screen.binding.playButton), started(screen));
        });
    }

    @Test
    public void theLatestEpisodeScreensWatchAdShowsTheNetworksAdBeforeThePlayer() throws Exception {
        AppDriver.forEachNetwork("rewarded_ad_network", List.of("Vungle", "StartApp", "Admob"), network -> {
            Activity main = AppDriver.home();
            // The row_list inside new_episodes_row holds the latest episodes, and
            // HomeRowsTest.tapFirst opens the screen of the first one.
            RecyclerView row = main.findViewById(R.id.new_episodes_row).findViewById(R.id.row_list);
            EpisodeDetailsActivity screen = (EpisodeDetailsActivity) HomeRowsTest.tapFirst(main, row);
            gatedTwice(network, () -> watchAds(screen.binding.playButton), started(screen));
        });
    }

    /** Northbound, the Home row's series, once its page shows the continue-watching panel. */
    private static ValleVoActivity northbound() throws Exception {
        ValleVoActivity page = (ValleVoActivity) AppDriver.homeTitle(1);
        AppDriver.waitFor(() -> page.episodesAdapter);
        // The continue panel shows only once an episode of the series has been played, which the
        // test prepares before its loop.
        AppDriver.waitFor(() -> page.binding.resumeLayout.getVisibility() == View.VISIBLE ? true : null);
        return page;
    }

    @Test
    public void theSeriesPagesContinueShowsTheNetworksAdBeforeThePlayer() throws Exception {
        AppDriver.passTheGate();
        // Playing episode 0 and then pausing and stopping the player gives the series a watched
        // episode for its continue panel.
        PlayerTest.playEpisode(0).pause().stop();
        AppDriver.forEachNetwork("rewarded_ad_network", List.of("Ironsource", "UnityAds", "Admob"), network -> {
            ValleVoActivity page = northbound();
            AppDriver.waitFor(() -> page.rewardedAd);
            gatedTwice(network, () -> page.binding.resumeButton, started(page));
        });
    }

    /** Iron Lullaby, the first of Discover's animes. */
    private static AnimeDetailsActivity ironLullaby() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        // Switches to the Browse tab, then waits for the BrowseFragment, looked up by its simple
        // class name, and for its pager adapter.
        main.navigation.setSelectedItemId(R.id.navigation_browse);
        BrowseFragment discover = AppDriver.waitFor(() -> (BrowseFragment) main.getSupportFragmentManager()
                .findFragmentByTag(BrowseFragment.class.getSimpleName()));
        DiscoverPagerAdapter tabs = AppDriver.waitFor(() -> (DiscoverPagerAdapter) discover.binding.viewPager.getAdapter());
        // Pager index 2 is the anime list; false switches to it without a smooth scroll.
        discover.binding.viewPager.setCurrentItem(2, false);
        // Waits until the fragment at index 2 has its binding and list view.
        RecyclerView animes = AppDriver.waitFor(() -> ((GenresFragment) tabs.fragments.get(2)).binding.listView);
        AppDriver.waitFor(() -> animes.getAdapter() != null && animes.getAdapter().getItemCount() > 0 ? true : null);
        AppDriver.texts(main);
        animes.getChildAt(0).performClick();
        AnimeDetailsActivity page = (AnimeDetailsActivity) AppDriver.follow(main);
        AppDriver.texts(page);
        return page;
    }

    @Test
    public void theAnimePageShowsAWatchedEpisodesPanelWhoseResumeShowsTheNetworksAdBeforeThePlayer() throws Exception {
        AppDriver.passTheGate();
        AppDriver.giveTheDeviceAnId();
        AnimeDetailsActivity watched = ironLullaby();
        // Before any episode of Iron Lullaby is watched, its page shows no resume panel.
        assertEquals(View.GONE, watched.binding.resumeLayout.getVisibility());
        watched.binding.episodesRecyclerView.getChildAt(0).performClick();
        // Pausing and stopping the player the episode started keeps a place to resume from.
        AppDriver.started(watched).pause().stop();
        // With resume_offline set to 1 for the block only, the page shows its resume progress bar.
        AppDriver.withSettings(() -> {
            AnimeDetailsActivity offline = ironLullaby();
            AppDriver.waitFor(() -> offline.binding.resumeProgressBar.getVisibility() == View.VISIBLE ? true : null);
        }, "resume_offline", 1);
        AppDriver.forEachNetwork("rewarded_ad_network", List.of("Appodeal", "StartApp", "Admob"), network -> {
            AnimeDetailsActivity page = ironLullaby();
            AppDriver.waitFor(() -> page.binding.resumeLayout.getVisibility() == View.VISIBLE ? true : null);
            assertEquals("Iron Lullaby", page.binding.resumeTitle.getText().toString());
            AppDriver.waitFor(() -> page.rewardedAd);
            gatedTwice(network, () -> page.binding.resumePlay, started(page));
        });
    }

    /** With the settings' native, banner and interstitial ads on, the anime page shows them as the series page does. */
    @Test
    public void theAnimePageShowsTheSettingsAdsToAFreeViewer() throws Exception {
        AppDriver.passTheGate();
        AnimeDetailsActivity page = ironLullaby();
        // With the settings as they start, the page shows a sponsored ad.
        AppDriver.waitFor(() -> AppDriver.texts(page).contains("Sponsored") ? true : null);

        // Changes the backend's settings object itself, so the next page loads read the new
        // values; the finally block below sets them back for the rest of the class.
        JsonObject settings = AppDriver.server.settings();
        for (String ad : List.of("admob_native", "ironsource_banner", "ironsource_interstitial")) {
            settings.addProperty(ad, 1);
        }
        settings.addProperty("facebook_native", 0);
        // IronSource's count is taken before the page opens, so exactly one interstitial is
        // expected from this page.
        int interstitials = IronSource.shown;
        try {
            AnimeDetailsActivity withAds = ironLullaby();
            // The native ad is expected as a NativeAdView inside adContainer.
            AppDriver.waitFor(() -> withAds.binding.adContainer.getChildCount() > 0 && withAds.binding.adContainer.getChildAt(0) instanceof NativeAdView ? true : null);
            IronSourceBannerLayout banner = withAds.ironSourceBannerLayout;
            assertEquals(withAds.findViewById(R.id.item_detail_container), banner.getParent());
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(interstitials + 1, IronSource.shown);
            // With these settings the page's own adView stays hidden.
            assertEquals(View.GONE, withAds.binding.adView.getVisibility());
        } finally {
            // Sets the three ads back to 0 and facebook_native back to 1, even when an assertion
            // above fails.
            for (String ad : List.of("admob_native", "ironsource_banner", "ironsource_interstitial")) {
                settings.addProperty(ad, 0);
            }
            settings.addProperty("facebook_native", 1);
        }
    }

    /** The result row that shows the title. */
    private static View result(SearchFragment search, String title) {
        AppDriver.texts(search.requireActivity());
        RecyclerView results = search.binding.resultsRecycler;
        // Only rows that are currently laid out are searched; if none shows the title, an
        // AssertionError naming it is thrown.
        for (int i = 0; i < results.getChildCount(); i++) {
            View row = results.getChildAt(i);
            if (title.equals(((SearchResultsAdapter.MediaPlayHandler) results.getChildViewHolder(row)).binding.titleView.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(title);
    }

    /** Each of a list's gated results shows its ad before its page opens; Go premium opens the settings, as the other gates' does. */
    @Test
    public void searchsGateShowsTheNetworksAdForEachResultAndGoPremiumOpensTheSettings() throws Exception {
        AppDriver.forEachNetwork("rewarded_ad_network", List.of("Applovin", "Vungle", "UnityAds"), network -> {
            SearchFragment search = AppDriver.searchFor(AppDriver.home(), "b", "Lantern Bay");
            // gatedTwice calls the gate once per pass, so the iterator gives The Harbour Lights on
            // the first pass and Lantern Bay on the second.
            Iterator<String> titles = List.of("The Harbour Lights", "Lantern Bay").iterator();
            gatedTwice(network, () -> watchAds(result(search, titles.next())), started(search.requireActivity()));
        });
        // Runs once, with Applovin only, to check the Go premium control of the same unlock
        // dialog.
        AppDriver.forEachNetwork("rewarded_ad_network", List.of("Applovin"), network -> {
            SearchFragment search = AppDriver.searchFor(AppDriver.home(), "b", "Lantern Bay");
            watchAds(result(search, "Lantern Bay"));
            Dialog unlock = ShadowDialog.getLatestDialog();
            unlock.findViewById(R.id.text_view_go_pro).performClick();
            // Go premium starts SettingsActivity and closes the unlock dialog.
            assertEquals(SettingsActivity.class.getName(), shadowOf(search.requireActivity()).getNextStartedActivity().getComponent().getClassName());
            assertFalse(unlock.isShowing());
        });
    }

    @Test
    public void theLivePagesPlayShowsTheNetworksAdBeforeThePlayerEachTime() throws Exception {
        AppDriver.passTheGate();
        AppDriver.forEachNetwork("rewarded_ad_network", List.of("Applovin", "Ironsource", "StartApp"), network -> {
            // Each network opens the first live page, at index 0, from a new Home activity.
            StreamingetailsActivity page = AppDriver.livePage(AppDriver.home(), 0);
            gatedTwice(network, () -> page.binding.playButton, started(page));
        });
    }
}
