/*
 * Exercises the Search tab against the test backend. searchTab reaches the tab through the bottom
 * navigation. The tests type into its input and wait on the visibility of the results and empty
 * views, and openTheResult taps a result and collects the intent it starts. Together they check
 * the result count, the empty states, the details screen that each kind of result opens, and that
 * a premium movie stays closed until the account is premium. The premium flag set on the backend
 * is reset in finally.
 */
package com.lanbevel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanbevel.AppDriver;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import java.util.List;

import app.reward.SearchFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** From the start, the bottom navigation's Search tab. */
    private static SearchFragment searchTab() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        main.navigation.setSelectedItemId(R.id.navigation_search);
        // Null until the Search fragment is added under its simple class name, so waitFor keeps
        // waiting.
        return AppDriver.waitFor(() -> (SearchFragment) main.getSupportFragmentManager()
                .findFragmentByTag(SearchFragment.class.getSimpleName()));
    }

    @Test
    public void aTypedQueryListsTheBackendsMatchingTitles() throws Exception {
        SearchFragment search = searchTab();
        // Setting the text alone starts the search; no submit action is performed.
        search.binding.searchInput.setText("lantern");
        AppDriver.waitFor(() -> search.binding.resultsLayout.getVisibility() == View.VISIBLE ? true : null);
        // Example: the two matching titles, Lantern Street and Lantern Bay, give the results
        // heading followed by "(2)".
        assertEquals(search.getString(R.string.search_results) + "(2)", search.binding.resultsTitle.getText().toString());
        List<String> texts = AppDriver.texts(search.requireActivity());
        assertTrue(texts.toString(), texts.contains("Lantern Street"));
        assertTrue(texts.toString(), texts.contains("Lantern Bay"));
        assertEquals(View.GONE, search.binding.noResults.getVisibility());
    }

    @Test
    public void noMatchThenAnEmptyQueryShowTheEmptyView() throws Exception {
        SearchFragment search = searchTab();
        // No backend title matches this query, so the empty view shows and the results layout
        // stays gone.
        search.binding.searchInput.setText("zeppelin");
        AppDriver.waitFor(() -> search.binding.noResults.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(View.GONE, search.binding.resultsLayout.getVisibility());

        // A query that matches is needed first, so that clearing it below goes from results back
        // to the empty view.
        search.binding.searchInput.setText("harbour");
        AppDriver.waitFor(() -> search.binding.resultsLayout.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(View.VISIBLE, search.binding.clearSearch.getVisibility());
        assertNotNull(search.binding.clearSearch.getDrawable());
        // The checks below do not wait: clearing the input switches the views at once.
        search.binding.searchInput.setText("");
        assertEquals(View.VISIBLE, search.binding.noResults.getVisibility());
        assertEquals(View.GONE, search.binding.resultsCard.getVisibility());
    }

    /** Searches for the title and taps its result, once shown; returns the screen it asks for. */
    private static Intent openTheResult(SearchFragment search, String title) throws Exception {
        // The query is typed in lower case, while the wait expects the title in its own case.
        search.binding.searchInput.setText(title.toLowerCase());
        AppDriver.waitFor(() -> AppDriver.texts(search.requireActivity()).contains(title) ? true : null);
        search.binding.resultsRecycler.getChildAt(0).performClick();
        // The started intent is removed as it is read, so each call on the same fragment gets only
        // its own.
        return AppDriver.waitFor(() -> shadowOf(search.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void aSeriesResultOpensTheSeriesPageAndAnAnimeResultTheAnimePage() throws Exception {
        SearchFragment search = searchTab();
        // A series result leads to ValleVoActivity with the media in the "movie" extra.
        Intent series = openTheResult(search, "Salt Road");
        assertEquals(ValleVoActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("Salt Road", ((Media) series.getParcelableExtra("movie")).getTitle());

        // Runs on the same fragment after the first search; the new text replaces the old query.
        Intent anime = openTheResult(search, "Seven Winds");
        assertEquals(AnimeDetailsActivity.class.getName(), anime.getComponent().getClassName());
        assertEquals("Seven Winds", ((Media) anime.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void openingAResultStartsItsDetailsScreen() throws Exception {
        SearchFragment search = searchTab();
        search.binding.searchInput.setText("lantern bay");
        AppDriver.waitFor(() -> search.binding.resultsLayout.getVisibility() == View.VISIBLE ? true : null);
        AppDriver.texts(search.requireActivity()); // lays the result rows out
        search.binding.resultsRecycler.getChildAt(0).performClick();
        Intent opened = AppDriver.waitFor(() -> shadowOf(search.requireActivity()).getNextStartedActivity());
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Lantern Bay", ((Media) opened.getParcelableExtra("movie")).getTitle());
    }

    /** A premium movie's result: a free viewer gets the premium prompt; once the account has paid, the movie's page opens. */
    @Test
    public void aPremiumMovieResultOpensOnlyForASubscriber() throws Exception {
        // The backend's entry for media 8, the Lantern Bay movie that is opened below, is changed
        // in place.
        JsonObject bay = AppDriver.server.find("media", "8");
        // premuim set to 1 makes the movie premium for the free viewer first.
        bay.addProperty("premuim", 1);
        try {
            SearchFragment free = searchTab();
            free.binding.searchInput.setText("lantern bay");
            AppDriver.waitFor(() -> AppDriver.texts(free.requireActivity()).contains("Lantern Bay") ? true : null);
            free.binding.resultsRecycler.getChildAt(0).performClick();
            TextView prompt = AppDriver.waitFor(() -> {
                // Idling the main looper on each try lets the dialog posted by the click be shown;
                // a missing dialog or view gives null and keeps the wait going.
                shadowOf(Looper.getMainLooper()).idle();
                Dialog shown = ShadowDialog.getLatestDialog();
                return shown == null ? null : (TextView) shown.findViewById(R.id.download_message);
            });
            assertEquals(free.getString(R.string.premium_only), prompt.getText().toString());
            // No details screen starts while the prompt is up.
            assertNull(shadowOf(free.requireActivity()).getNextStartedActivity());

            // The account becomes premium before a fresh home screen and Search tab are opened.
            AppDriver.premiumAccount("sue@example.org");
            Intent opened = openTheResult(searchTab(), "Lantern Bay");
            assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            // Set back to 0 in finally, so the other tests see a free movie even if an assertion
            // failed.
            bay.addProperty("premuim", 0);
        }
    }
}
