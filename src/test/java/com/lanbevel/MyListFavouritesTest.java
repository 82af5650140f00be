/*
 * Saves a live stream, an anime and a series from their pages or cards, then checks each lands on
 * its My List page, where it can be opened or removed. The myList helper selects Home, opens My
 * List, checks the tab title at the page index, moves the pager there and waits for that page's
 * fragment to have a view. Series removal goes through a dialog whose three buttons are tried in
 * turn: cancel and close keep the series, delete removes it.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.browse.AnimeAdapter;
import app.browse.BrowseFragment;
import app.browse.FavouriteListFragment;
import app.browse.FavouriteSeriesFragment;
import app.browse.SeriesAdapter;
import app.browse.StreamAdapter;
import app.ui.discover.DiscoverPagerAdapter;

/** My List's pages after its movies: the favourite series, animes and live streams. */
@RunWith(RobolectricTestRunner.class)
public class MyListFavouritesTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** Opens My List from Home's button and shows its page at the given place, with the tab's title. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T myList(BaseActivity main, int page, String tab) throws Exception {
        // Home is selected first because the My List button lives there and an earlier step may
        // have left another tab selected.
        main.navigation.setSelectedItemId(R.id.navigation_home);
        AppDriver.waitFor(() -> (View) main.findViewById(R.id.my_list_button)).performClick();
        BrowseFragment myList = AppDriver.waitFor(() -> (BrowseFragment) main.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getSimpleName()));
        // The binding is checked before the pager, so the wait yields null instead of throwing
        // while the fragment's view is not yet created.
        AppDriver.waitFor(() -> myList.binding == null ? null : myList.binding.viewPager.getAdapter());
        // The tab title is checked before paging, so a wrong index fails on the title rather than
        // on the fragment's type.
        assertEquals(tab, myList.binding.tabLayout.getTabAt(page).getText().toString());
        // Passing false skips the smooth scroll, so the page is selected at once.
        myList.binding.viewPager.setCurrentItem(page, false);
        return AppDriver.waitFor(() -> {
            Fragment fragment = ((DiscoverPagerAdapter) myList.binding.viewPager.getAdapter()).fragments.get(page);
            // A page whose view does not exist yet yields null and the wait goes on; the result is
            // cast unchecked to the caller's fragment type.
            return fragment.getView() == null ? null : (T) fragment;
        });
    }

    @Test
    public void aLiveStreamSavedFromItsPageIsInMyListWhereATapOpensIt() throws Exception {
        AppDriver.passTheGate();
        BaseActivity main = (BaseActivity) AppDriver.home();
        FeaturedCardTest.card(main, 3).binding.detailsLayout.performClick();
        StreamingetailsActivity page = (StreamingetailsActivity) AppDriver.follow(main);
        AppDriver.waitFor(() -> page.stream);
        page.binding.favoriteButton.performClick();
        // 501 is the saved stream's id; the wait ends once the favourites store holds it.
        AppDriver.waitFor(() -> page.mediaRepository.favoritesDao.isStreamFavorite(501) ? true : null);

        FavouriteListFragment streams = myList(main, 3, "Streaming");
        StreamAdapter.StreamViewHolder card = AppDriver.holderAt(main, streams.binding.recyclerView, 0);
        assertEquals("Harbour News 24", card.binding.movietitle.getText().toString());
        // The empty-state container stays hidden while the list has an item.
        assertEquals(View.GONE, streams.binding.container.getVisibility());
        card.binding.rootLayout.performClick();
        Activity opened = AppDriver.follow(main);
        assertTrue(opened instanceof StreamingetailsActivity);
        assertEquals("Harbour News 24", ((Media) opened.getIntent().getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void anAnimeSavedFromItsFeaturedCardIsInMyListWhoseDeleteIconRemovesIt() throws Exception {
        BaseActivity main = (BaseActivity) AppDriver.home();
        // The featured card's heart saves the anime without opening its page.
        FeaturedCardTest.card(main, 2).binding.favoriteImage.performClick();
        FavouriteListFragment animes = myList(main, 2, "Animes");
        AnimeAdapter.AnimeViewHolder card = AppDriver.holderAt(main, animes.binding.recyclerView, 0);
        assertTrue(AppDriver.texts(main).contains("Lanterns of Kirin"));
        card.binding.deleteFromHistory.performClick();
        // After the delete the empty-state container shows and the adapter holds no items.
        AppDriver.waitFor(() -> animes.binding.container.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(0, animes.binding.recyclerView.getAdapter().getItemCount());
    }

    /** A series saved from its page is in My List, whose More badge asks, on worded buttons, before removing it. */
    @Test
    public void aSeriesSavedFromItsPageIsInMyListWhoseRemovalDialogKeepsItOnCancelOrCloseAndDeletesIt() throws Exception {
        AppDriver.passTheGate();
        ValleVoActivity page = SeriesPageTest.northbound();
        page.binding.posterImage.performClick();
        AppDriver.waitFor(() -> page.mediaRepository.isSerieFavorite(2) ? true : null);

        BaseActivity main = (BaseActivity) AppDriver.home();
        FavouriteSeriesFragment series = myList(main, 1, "Series");
        // Buttons and their expected labels are tried in order; only the last one, at index 2,
        // deletes.
        int[] buttons = {R.id.text_view_cancel, R.id.bt_close, R.id.view_delete_from_history};
        String[] words = {"Cancel", "Close", "Delete"};
        for (int i = 0; i < buttons.length; i++) {
            // The holder is fetched anew each round, since the series stays at position 0 while it
            // is kept.
            SeriesAdapter.SeriesViewHolder card = AppDriver.holderAt(main, series.binding.recyclerView, 0);
            card.binding.deleteFromHistory.performClick();
            Dialog dialog = AppDriver.waitFor(ShadowDialog::getLatestDialog);
            assertEquals("Northbound", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
            TextView button = dialog.findViewById(buttons[i]);
            assertEquals(words[i], button.getText().toString());
            button.performClick();
            assertFalse(dialog.isShowing());
            // After cancel or close the series must still be a favourite; after delete the check
            // passes either way, and removal is waited for below.
            assertTrue(i == 2 || page.mediaRepository.isSerieFavorite(2));
        }
        // The removal can finish after the dialog has closed, so it is waited for rather than read
        // at once.
        AppDriver.waitFor(() -> page.mediaRepository.isSerieFavorite(2) ? null : true);
        AppDriver.waitFor(() -> series.binding.container.getVisibility() == View.VISIBLE ? true : null);
    }
}
