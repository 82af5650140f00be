/*
 * Saves the first Home title from its page, then checks that My List's movies page lists it, opens
 * it on a tap and, once it is removed on the same page, shows the empty state on the next visit.
 * The signed-in test repeats the save after registering and checks that the title is in both the
 * account's profile and the grid. myList always returns the pager's first fragment, the movies
 * page, without waiting for its grid, so callers wait on its views themselves.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import app.browse.BrowseFragment;
import app.browse.FavouriteMoviesFragment;
import app.browse.MoviesAdapter;
import app.ui.discover.DiscoverPagerAdapter;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyListTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** Opens My List from Home's button (Home first, through the bottom navigation). */
    private static FavouriteMoviesFragment myList(BaseActivity main) throws Exception {
        main.navigation.setSelectedItemId(R.id.navigation_home);
        View opener = AppDriver.waitFor(() -> main.findViewById(R.id.my_list_button));
        opener.performClick();
        BrowseFragment myList = AppDriver.waitFor(() -> (BrowseFragment) main.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getSimpleName()));
        AppDriver.waitFor(() -> myList.binding == null ? null : myList.binding.viewPager.getAdapter());
        // Fragment 0 is the movies page; its grid may not have an adapter yet when it is returned.
        return (FavouriteMoviesFragment) ((DiscoverPagerAdapter) myList.binding.viewPager.getAdapter()).fragments.get(0);
    }

    /** Opens the first title of the Home row and saves it with its page's watchlist button. */
    private static MovieDetailsActivity saveTheFirstHomeTitle(BaseActivity main) throws Exception {
        AppDriver.texts(main);
        ((RecyclerView) main.findViewById(R.id.recycler_home)).getChildAt(0).findViewById(R.id.details_layout).performClick();
        MovieDetailsActivity page = (MovieDetailsActivity) AppDriver.follow(main);
        // The button is clicked only once it has a listener, since a click before one is attached
        // does nothing.
        AppDriver.waitFor(() -> page.binding.imageView4.hasOnClickListeners() ? true : null);
        page.binding.imageView4.performClick();
        assertEquals("Added: The Harbour Lights", ShadowToast.getTextOfLatestToast());
        // The save is confirmed in the repository for movie 1, not only by the toast.
        AppDriver.waitFor(() -> page.creditsRepository.isFavorite(1) ? true : null);
        return page;
    }

    @Test
    public void aMovieSavedFromItsPageIsInMyListWhereATapOpensItAndOnceRemovedItIsGoneOnTheNextVisit() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        MovieDetailsActivity page = saveTheFirstHomeTitle(main);
        FavouriteMoviesFragment movies = myList(main);
        RecyclerView grid = AppDriver.waitFor(() -> movies.binding.recyclerView.getAdapter() != null ? movies.binding.recyclerView : null);
        assertEquals("The Harbour Lights", ((MoviesAdapter) grid.getAdapter()).items.get(0).getTitle());
        // texts is read inside the wait, which repeats until the grid has a holder at position 0.
        MoviesAdapter.MovieViewHolder card = AppDriver.waitFor(() -> {
            AppDriver.texts(main);
            return (MoviesAdapter.MovieViewHolder) grid.findViewHolderForAdapterPosition(0);
        });
        assertTrue(AppDriver.texts(main).contains("The Harbour Lights"));
        card.binding.rootLayout.performClick();
        MovieDetailsActivity opened = (MovieDetailsActivity) AppDriver.follow(main);
        assertEquals("The Harbour Lights", ((Media) opened.getIntent().getParcelableExtra("movie")).getTitle());

        // The page's same button toggles, so the second click removes the title.
        page.binding.imageView4.performClick();
        assertEquals("Removed: The Harbour Lights", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> page.creditsRepository.isFavorite(1) ? null : true);
        FavouriteMoviesFragment again = myList(main);
        AppDriver.waitFor(() -> again.binding.container.getVisibility() == View.VISIBLE ? true : null);
        // With no favourites left the grid is given no adapter at all, not an empty one.
        assertNull(again.binding.recyclerView.getAdapter());
    }

    @Test
    public void signedInMyListShowsTheFavouritesOfTheAccountsProfile() throws Exception {
        AccountTest.register("cy@example.org");
        BaseActivity main = (BaseActivity) AppDriver.home();
        MovieDetailsActivity page = saveTheFirstHomeTitle(main);
        FavouriteMoviesFragment movies = myList(main);
        RecyclerView grid = AppDriver.waitFor(() -> movies.binding.recyclerView.getAdapter() != null ? movies.binding.recyclerView : null);
        // The profile result lists the account's saved movies, so the title is checked in the
        // account's data as well as in the grid.
        assertEquals("The Harbour Lights", movies.loginViewModel.profileResult.getValue().getMovies().get(0).getTitle());
        assertEquals("The Harbour Lights", ((MoviesAdapter) grid.getAdapter()).items.get(0).getTitle());
        // The favourite is removed at the end, so later tests sharing the backend do not start
        // with it saved.
        page.binding.imageView4.performClick();
        AppDriver.waitFor(() -> page.creditsRepository.isFavorite(1) ? null : true);
    }
}
