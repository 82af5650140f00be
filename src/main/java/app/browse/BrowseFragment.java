/*
 * Builds the browse screen by inflating the layout, setting up the toolbar and app bar, and
 * filling a DiscoverPagerAdapter with child fragments. The adapter is then linked to the tab
 * layout through a TabLayoutMediator whose tab titles come from MultiCallback. getAdapter reads
 * the injected settings every time a view is created, so a change to the tab settings appears the
 * next time onCreateView runs. onDestroyView detaches the adapter and drops the binding, so
 * binding is null from then until the next onCreateView.
 */
package app.browse;

import app.ui.discover.GenreTabsFragment;
import app.ui.discover.GenresFragment2;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbevel.R;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import app.databinding.BrowseBinding;
import app.ui.discover.DiscoverPagerAdapter;
import app.ads3.MultiCallback;
import network.ApiProvider;
import app.ads2.AppUtils;

/**
 * Hosts the browse tabs. Page order is fixed: favourite movies, series, animes and live streams,
 * then the movies and series tabs when settings enable them, so there are four to six pages.
 */
public class BrowseFragment extends Fragment implements Injectable {

    public static final int DEFAULT_TAB = 0;
    public BrowseBinding binding;
    @Inject
    public ApiProvider settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);

        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        AppUtils.setupAppBarLayout(getActivity(), binding.appBarLayout);
        ViewPager2 viewPager = binding.viewPager;

        DiscoverPagerAdapter adapter = getAdapter();
        viewPager.setAdapter(adapter);
        // Pages within four positions of the current one are kept alive. With six pages and the
        // first tab shown, pages 0 to 4 are created and only the last page waits until the user
        // swipes near it.
        viewPager.setOffscreenPageLimit(4);
        adapter.notifyDataSetChanged();

        // The mediator must be attached after the adapter is set, because attach builds one tab
        // per adapter page and throws IllegalStateException if the pager has no adapter yet.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiCallback(this)).attach();
        binding.tabLayout.addOnTabSelectedListener(new BrowseTabListener(this));

        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter before the binding is dropped lets the pager let go of the adapter
        // and its child fragments instead of holding them through the destroyed view.
        binding.viewPager.setSaveFromParentEnabled(true);
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // With CLEAR_TOP, if a BaseActivity is already in the task, every activity above it is
        // finished and that instance is brought to the front instead of stacking a new one.
        if (id == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item that the host activity or other fragments added, so this screen shows
        // an empty options menu and only the home button reaches onOptionsItemSelected.
        menu.clear();
    }

    private DiscoverPagerAdapter getAdapter() {

        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment,
        // so they are destroyed with it and not with the activity.
        DiscoverPagerAdapter adapter = new DiscoverPagerAdapter(getChildFragmentManager(), getLifecycle());

        FavouriteMoviesFragment favorite = new FavouriteMoviesFragment();
        adapter.fragments.add(favorite);

        FavouriteSeriesFragment series = new FavouriteSeriesFragment();
        adapter.fragments.add(series);

        // The animes and the live streams, as the tabs' titles name the pages after the series.
        adapter.fragments.add(FavouriteListFragment.of(FavouriteListFragment.ANIMES));
        adapter.fragments.add(FavouriteListFragment.of(FavouriteListFragment.STREAMS));

        // Only the value 1 adds a tab, and any other value leaves it out. For example, with movies
        // set to 1 and series set to 0, there are five pages and the movies genre tab sits at
        // index 4.
        if (settings.getSettings().getMoviesTabEnabled() == 1) {
            GenresFragment2 movietab = new GenresFragment2();
            adapter.fragments.add(movietab);
        }

        if (settings.getSettings().getSeriesTabEnabled() == 1) {
            GenreTabsFragment seriestab = new GenreTabsFragment();
            adapter.fragments.add(seriestab);
        }

        return adapter;
    }

}
