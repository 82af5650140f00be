package app.ui.discover;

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

import network.ApiProvider;
import app.databinding.BrowseBinding;
import app.ads3.MultiCallback;
import app.ads2.AppUtils;
import com.lanbevel.R;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

/**
 * Discover screen that shows pages in a ViewPager2 with matching tabs. The ApiProvider settings
 * decide which optional pages are added.
 */
public class BrowseFragment extends Fragment implements Injectable {

    public static final int DEFAULT_TAB = 0;
    public BrowseBinding binding;

    @Inject
    public ApiProvider settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);

        AppUtils.setupToolbar(((AppCompatActivity) requireActivity()), binding.toolbar, null);
        AppUtils.setupAppBar(getLifecycleActivity(), binding.appBar);

        ViewPager2 viewPager = binding.viewPager;
        DiscoverPagerAdapter pagerAdapter = new DiscoverPagerAdapter(
                getChildFragmentManager(), getLifecycle());
        // These two pages are always added, so they fix tab positions 0 and 1.
        GenresFragment2 moviesFragment = new GenresFragment2();
        pagerAdapter.fragments.add(moviesFragment);
        GenreTabsFragment tabsFragment = new GenreTabsFragment();
        pagerAdapter.fragments.add(tabsFragment);

        // An optional page is added only when its flag equals exactly 1. A skipped page shifts the
        // pages after it one position left.
        if (settings.getSettings().getGenresEnabled() == 1){
            GenresFragment genresFragment = new GenresFragment();
            pagerAdapter.fragments.add(genresFragment);
        }

        if (settings.getSettings().getNetworksEnabled() == 1){
            // Only the exact string "Layout1" picks NetworksFragment, and any other value picks
            // NetworkTabFragment. A null layout throws NullPointerException.
            if (settings.getSettings().getNetworksLayout().equals("Layout1")){
                NetworksFragment networksFragment = new NetworksFragment();
                pagerAdapter.fragments.add(networksFragment);
            } else {
                NetworkTabFragment networkTabFragment = new NetworkTabFragment();
                pagerAdapter.fragments.add(networkTabFragment);
            }
        }

        viewPager.setAdapter(pagerAdapter);
        // There are at most five pages, so a limit of 4 keeps every page alive on either side of
        // the current one.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter.notifyDataSetChanged();
        // The mediator is built after the adapter holds every page, so the tabs match the final
        // page count.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiCallback(this)).a();
        TabLayout tabLayout = binding.tabLayout;
        BrowseTabListener tabListener = new BrowseTabListener(this);
        tabLayout.addOnTabSelectedListener(tabListener);

        // The menu is enabled but onPrepareOptionsMenu clears it. The home button still reaches
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // The adapter is detached before binding is nulled. binding stays null until the next
        // onCreateView.
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent homeIntent = new Intent(getLifecycleActivity(), BaseActivity.class);
            // CLEAR_TOP closes the activities above an existing BaseActivity in the task instead
            // of stacking a new one.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }
}
