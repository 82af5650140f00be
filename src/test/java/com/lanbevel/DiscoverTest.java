package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import app.ui.discover.BrowseFragment;
import app.ui.discover.DiscoverPagerAdapter;
import app.ui.discover.GenresFragment2;
import app.ui.discover.MediaAdapter;
import app.ui.discover.NetworkAdapter;
import app.ui.discover.NetworksFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** From the launcher, the bottom navigation's Browse item opens Discover. */
    private static BrowseFragment browse(BaseActivity main) throws Exception {
        main.navigation.setSelectedItemId(R.id.navigation_browse);
        return AppDriver.waitFor(() -> (BrowseFragment) main.getSupportFragmentManager()
                .findFragmentByTag(BrowseFragment.class.getSimpleName()));
    }

    private static RecyclerView filled(RecyclerView grid) throws Exception {
        return AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 ? grid : null);
    }

    private static List<Media> titles(RecyclerView grid) {
        return ((MediaAdapter) grid.getAdapter()).getCurrentList();
    }

    @Test
    public void browseShowsItsTabsAndTheMoviesGridFromTheBackendAndATapOpensTheTitle() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        BrowseFragment discover = browse(main);
        TabLayout tabs = AppDriver.waitFor(() -> discover.binding.tabLayout.getTabCount() == 4 ? discover.binding.tabLayout : null);
        assertEquals("Movies", tabs.getTabAt(0).getText().toString());
        assertEquals("Series", tabs.getTabAt(1).getText().toString());
        assertEquals("Animes", tabs.getTabAt(2).getText().toString());
        assertEquals("Networks", tabs.getTabAt(3).getText().toString());

        GenresFragment2 movies = (GenresFragment2) ((DiscoverPagerAdapter) discover.binding.viewPager.getAdapter()).fragments.get(0);
        RecyclerView grid = filled(movies.binding.listView);
        assertEquals("The Harbour Lights", titles(grid).get(0).getTitle());

        AppDriver.texts(main);
        grid.getChildAt(0).performClick();
        MovieDetailsActivity page = (MovieDetailsActivity) AppDriver.follow(main);
        assertEquals("The Harbour Lights", ((Media) page.getIntent().getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void pickingAGenreShowsThatGenresTitles() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        BrowseFragment discover = browse(main);
        AppDriver.waitFor(() -> discover.binding.viewPager.getAdapter());
        GenresFragment2 movies = (GenresFragment2) ((DiscoverPagerAdapter) discover.binding.viewPager.getAdapter()).fragments.get(0);
        filled(movies.binding.listView);
        AppDriver.waitFor(() -> movies.binding.firstSpinner.getAdapter() != null ? true : null);
        movies.binding.firstSpinner.setSelection(2);
        List<Media> comedies = AppDriver.waitFor(() -> {
            List<Media> shown = titles(movies.binding.listView);
            return shown != null && !shown.isEmpty() && !"The Harbour Lights".equals(shown.get(0).getTitle()) ? shown : null;
        });
        assertEquals("Paper Moons", comedies.get(0).getTitle());
    }

    @Test
    public void aNetworksCardShowsThatNetworksTitles() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        BrowseFragment discover = browse(main);
        AppDriver.waitFor(() -> discover.binding.viewPager.getAdapter());
        discover.binding.viewPager.setCurrentItem(3, false);
        NetworksFragment networks = AppDriver.waitFor(() -> (NetworksFragment) ((DiscoverPagerAdapter) discover.binding.viewPager.getAdapter()).fragments.get(3));
        RecyclerView cards = filled(AppDriver.waitFor(() -> networks.binding == null ? null : networks.binding.recyclerView));
        AppDriver.waitFor(() -> {
            AppDriver.texts(main);
            return cards.findViewHolderForAdapterPosition(0);
        });
        ((NetworkAdapter.NetworkViewHolder) cards.findViewHolderForAdapterPosition(0)).binding.rippleLayout.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView titles = filled(dialog.findViewById(R.id.rv_movies_genres));
        assertEquals(2, titles.getAdapter().getItemCount());
        assertEquals("Northbound", titles(titles).get(1).getTitle());
    }
}
