/*
 * Drives Discover's movies grid through genre changes and checks two things: the "No results"
 * header shows only for a genre with no titles, and picking "All genres" puts the genre spinner
 * back to its default label. The pick helper opens a spinner or filter row and clicks an item in
 * the dialog that opens. The titles helper reads how many titles the grid's adapter holds. Every
 * check waits on the grid and header together, because the list swap lags behind the header
 * change.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.ui.base.BaseActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.discover.BrowseFragment;
import app.ui.discover.DiscoverPagerAdapter;
import app.ui.discover.GenresFragment2;
import app.ui.discover.MediaAdapter;

/** Discover's movies grid by genre: its "No results" view and its genre chip. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverGenreGridTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** A tap on a filter row (or on the genre spinner) opens its dialog, where the item is picked. */
    private static void pick(View row, int item) {
        row.performClick();
        // The dialog opened by the click is taken to be the latest alert dialog. clickOnItem then
        // picks the entry by its index in the list.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    private static int titles(RecyclerView grid) {
        // getCurrentList is null before the adapter's first list arrives. That case counts as 0
        // titles, so a wait can test for emptiness without a null check.
        return ((MediaAdapter) grid.getAdapter()).getCurrentList() == null ? 0 : ((MediaAdapter) grid.getAdapter()).getCurrentList().size();
    }

    @Test
    public void noResultsShowsForAnEmptyGenreOnlyAndAllGenresClearsTheGenreChip() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        // Picking the Browse item of the bottom navigation opens Discover. The fragment is found
        // under a tag equal to its simple class name.
        main.navigation.setSelectedItemId(R.id.navigation_browse);
        BrowseFragment discover = AppDriver.waitFor(() -> (BrowseFragment) main.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getSimpleName()));
        AppDriver.waitFor(() -> discover.binding.viewPager.getAdapter());
        // The movies grid is the pager's first fragment. It is read once the pager has an adapter.
        GenresFragment2 movies = (GenresFragment2) ((DiscoverPagerAdapter) discover.binding.viewPager.getAdapter()).fragments.get(0);
        RecyclerView grid = AppDriver.waitFor(() -> movies.binding.listView.getAdapter() != null && movies.binding.listView.getAdapter().getItemCount() > 0 ? movies.binding.listView : null);
        // The genre spinner gets its genres separately from the grid, so it can be picked only
        // once its adapter is set.
        AppDriver.waitFor(() -> movies.binding.firstSpinner.getAdapter());

        // Adventure has no movies.
        pick(movies.binding.firstSpinner, 1);
        // The grid swaps its list once the adapter has compared the two, after the header has changed.
        AppDriver.waitFor(() -> movies.binding.headerLayout.getVisibility() == View.VISIBLE && titles(grid) == 0 ? true : null);
        // emptyText names the chosen genre, here "Adventure".
        assertEquals("Adventure", movies.binding.emptyText.getText().toString());

        // "All genres" lists every movie, with no "No results" above them, and clears the genre's chip.
        pick(movies.binding.filterLayout, 0);
        // More than 7 titles means more than one genre's seven movies, so every movie is listed
        // again.
        AppDriver.waitFor(() -> titles(grid) > 7 ? true : null);
        AppDriver.texts(main);
        assertEquals(View.GONE, movies.binding.headerLayout.getVisibility());
        assertEquals(View.GONE, movies.binding.sortLayout.getVisibility());
        assertEquals(View.VISIBLE, movies.binding.firstSpinner.getVisibility());
        // The spinner's selected view shows the genres string again, not a genre name.
        assertEquals(main.getString(R.string.genres), ((TextView) movies.binding.firstSpinner.getSelectedView()).getText().toString());

        // Comedy's grid is handed over with its titles: no "No results" above it.
        pick(movies.binding.firstSpinner, 2);
        // Spinner position 2 is Comedy. The wait holds until the label reads Comedy and the grid
        // holds its 7 titles.
        AppDriver.waitFor(() -> "Comedy".equals(movies.binding.emptyText.getText().toString()) && titles(grid) == 7 ? true : null);
        assertEquals(View.GONE, movies.binding.headerLayout.getVisibility());
        AppDriver.texts(main);
        // The header is checked again after texts(main) has read the screen, so it must stay
        // hidden after that pass too.
        assertEquals(View.GONE, movies.binding.headerLayout.getVisibility());
    }
}
