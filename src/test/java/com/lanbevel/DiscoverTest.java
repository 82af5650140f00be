/*
 * Walks Discover from the bottom navigation. It checks the four tabs, the movies grid's genre,
 * sort and all-genres filters, that a series opens the series page and an anime opens the anime
 * page, and that a network card opens a dialog listing that network's titles. Shared helpers open
 * Browse, wait for a grid to fill, read the grid's current list, pick a dialog item, and wait for
 * a given first title with a given count. Each step waits on backend data before clicking, because
 * the grids, spinners and tabs all fill asynchronously.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import app.ui.discover.BrowseFragment;
import app.ui.discover.DiscoverPagerAdapter;
import app.reward.SearchFragment;
import app.ui.discover.GenreTabsFragment;
import app.ui.discover.GenresFragment;
import app.ui.discover.GenresFragment2;
import app.ui.discover.MediaAdapter;
import app.ui.discover.NetworkAdapter;
import app.ui.discover.NetworksFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** From the launcher, the bottom navigation's Browse item opens Discover. */
    private static BrowseFragment browse(BaseActivity main) throws Exception {
        // The fragment is committed after the navigation change, so it is polled by its tag, the
        // simple class name, until it is found.
        main.navigation.setSelectedItemId(R.id.navigation_browse);
        return AppDriver.waitFor(() -> (BrowseFragment) main.getSupportFragmentManager()
                .findFragmentByTag(BrowseFragment.class.getSimpleName()));
    }

    /**
     * Returns the same grid once its adapter exists and holds at least one item.
     */
    private static RecyclerView filled(RecyclerView grid) throws Exception {
        return AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 ? grid : null);
    }

    /**
     * May return null before the adapter's first list arrives. Callers either wait first or check
     * for null.
     */
    private static List<Media> titles(RecyclerView grid) {
        return ((MediaAdapter) grid.getAdapter()).getCurrentList();
    }

    @Test
    public void browseShowsItsTabsAndTheMoviesGridFromTheBackendAndATapOpensTheTitle() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        BrowseFragment discover = browse(main);
        // The tabs are filled from backend data, so the test waits until all 4 are there before
        // reading their labels.
        TabLayout tabs = AppDriver.waitFor(() -> discover.binding.tabLayout.getTabCount() == 4 ? discover.binding.tabLayout : null);
        assertEquals("Movies", tabs.getTabAt(0).getText().toString());
        assertEquals("Series", tabs.getTabAt(1).getText().toString());
        assertEquals("Animes", tabs.getTabAt(2).getText().toString());
        assertEquals("Networks", tabs.getTabAt(3).getText().toString());

        // The pager's fragments list holds the movies grid at index 0.
        GenresFragment2 movies = (GenresFragment2) ((DiscoverPagerAdapter) discover.binding.viewPager.getAdapter()).fragments.get(0);
        RecyclerView grid = filled(movies.binding.listView);
        assertEquals("The Harbour Lights", titles(grid).get(0).getTitle());

        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("The Harbour Lights", "Paper Moons")));
        // Tapping the first grid cell must open the movie page, carrying the same title under the
        // "movie" extra.
        grid.getChildAt(0).performClick();
        MovieDetailsActivity page = (MovieDetailsActivity) AppDriver.follow(main);
        assertEquals("The Harbour Lights", ((Media) page.getIntent().getParcelableExtra("movie")).getTitle());
    }

    /** A tap on a filter row (or on the genre spinner) opens its dialog, where the item is picked. */
    private static void pick(View row, int item) {
        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must already be showing before an item is clicked. A click on a closed dialog
        // would go unnoticed.
        assertTrue(dialog.isShowing());
        shadowOf(dialog).clickOnItem(item);
    }

    /** Waits until the grid lists the given one first: one genre's seven movies, or (count 0) more, every movie. */
    private static void waitForGrid(RecyclerView grid, String first, int count) throws Exception {
        AppDriver.waitFor(() -> {
            List<Media> shown = titles(grid);
            // With count 0, the list must hold more than 7 titles; otherwise it must hold exactly
            // count. For example, a Comedy wait of ("Paper Moons", 7) passes only on 7 titles
            // starting with Paper Moons. Because && short-circuits, get(0) runs only after the
            // size test passes, so an empty list never reaches it.
            return shown != null && (count == 0 ? shown.size() > 7 : shown.size() == count)
                    && first.equals(shown.get(0).getTitle()) ? true : null;
        });
    }

    @Test
    public void aGenreIsPickedFromItsDialogChangedFromItsRowAndClearedWithAllGenresThenDiscoverCanBeLeft() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        BrowseFragment discover = browse(main);
        AppDriver.waitFor(() -> discover.binding.viewPager.getAdapter());
        GenresFragment2 movies = (GenresFragment2) ((DiscoverPagerAdapter) discover.binding.viewPager.getAdapter()).fragments.get(0);
        RecyclerView grid = filled(movies.binding.listView);
        AppDriver.texts(main);
        // The genre spinner's first layout picks no genre: the grid lists every movie.
        waitForGrid(grid, "The Harbour Lights", 0);
        // countText reads "All genres" while no genre is picked.
        assertEquals("All genres", movies.binding.countText.getText().toString());

        // The genres come from the backend apart from the grid: the spinner opens once it has them.
        AppDriver.waitFor(() -> movies.binding.firstSpinner.getAdapter());
        // Spinner item 2 is Comedy, whose seven movies start with "Paper Moons". The sort row
        // appears only once a genre is picked.
        pick(movies.binding.firstSpinner, 2);
        waitForGrid(grid, "Paper Moons", 7);
        assertEquals(View.VISIBLE, movies.binding.sortLayout.getVisibility());
        assertEquals("Comedy", movies.binding.emptyText.getText().toString());

        // Item 0 of the sort row's dialog switches the label to Drama. The grid's seven titles
        // then start with "The Harbour Lights".
        pick(movies.binding.sortLayout, 0);
        AppDriver.waitFor(() -> "Drama".equals(movies.binding.emptyText.getText().toString()) ? true : null);
        waitForGrid(grid, "The Harbour Lights", 7);

        // Item 0 of the filter row is "All genres", which lists every movie again.
        pick(movies.binding.filterLayout, 0);
        waitForGrid(grid, "The Harbour Lights", 0);

        // Switching to Search checks that Discover can be left once its filters have been used.
        main.navigation.setSelectedItemId(R.id.navigation_search);
        AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName()));
        AppDriver.texts(main);
    }

    @Test
    public void aSeriesAndAnAnimeOfTheirTabsOpenTheirOwnPages() throws Exception {
        // Only this test passes the gate, before opening the series and anime pages.
        AppDriver.passTheGate();
        BaseActivity main = (BaseActivity) AppDriver.home();
        BrowseFragment discover = browse(main);
        AppDriver.waitFor(() -> discover.binding.viewPager.getAdapter());
        List<Fragment> tabs = ((DiscoverPagerAdapter) discover.binding.viewPager.getAdapter()).fragments;

        // Tab 1 is shown without animation. Its fragment's binding is awaited because the
        // fragment's view is created only once the tab is shown.
        discover.binding.viewPager.setCurrentItem(1, false);
        RecyclerView series = filled(AppDriver.waitFor(() -> ((GenreTabsFragment) tabs.get(1)).binding.listView));
        AppDriver.texts(main);
        series.getChildAt(0).performClick();
        ValleVoActivity seriesPage = (ValleVoActivity) AppDriver.follow(main);
        assertEquals("Northbound", ((Media) seriesPage.getIntent().getParcelableExtra("movie")).getTitle());

        discover.binding.viewPager.setCurrentItem(2, false);
        // The anime tab at index 2 is a GenresFragment, unlike the series tab's GenreTabsFragment.
        RecyclerView animes = filled(AppDriver.waitFor(() -> ((GenresFragment) tabs.get(2)).binding.listView));
        AppDriver.texts(main);
        animes.getChildAt(0).performClick();
        AnimeDetailsActivity animePage = (AnimeDetailsActivity) AppDriver.follow(main);
        assertTrue(AppDriver.texts(animePage).contains("Iron Lullaby"));
        assertFalse(animePage.isFinishing());
    }

    @Test
    public void aNetworksCardShowsThatNetworksTitles() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        BrowseFragment discover = browse(main);
        AppDriver.waitFor(() -> discover.binding.viewPager.getAdapter());
        discover.binding.viewPager.setCurrentItem(3, false);
        // Tab 3 holds the NetworksFragment. Its binding stays null until its view exists, which
        // the next wait covers.
        NetworksFragment networks = AppDriver.waitFor(() -> (NetworksFragment) ((DiscoverPagerAdapter) discover.binding.viewPager.getAdapter()).fragments.get(3));
        RecyclerView cards = filled(AppDriver.waitFor(() -> networks.binding == null ? null : networks.binding.recyclerView));
        // The screen is read again on each poll until the first card has a view holder, which
        // exists only once the cards are laid out.
        AppDriver.waitFor(() -> {
            AppDriver.texts(main);
            return cards.findViewHolderForAdapterPosition(0);
        });
        ((NetworkAdapter.NetworkViewHolder) cards.findViewHolderForAdapterPosition(0)).binding.rippleLayout.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView titles = filled(dialog.findViewById(R.id.rv_movies_genres));
        // The network's dialog must list 2 titles, the second of them "Northbound".
        assertEquals(2, titles.getAdapter().getItemCount());
        assertEquals("Northbound", titles(titles).get(1).getTitle());
    }
}
