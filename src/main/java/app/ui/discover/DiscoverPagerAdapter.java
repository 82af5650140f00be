/*
 * ViewPager2 adapter whose pages are the fragments that callers put in a public list: the page
 * count is the list size, and each position returns the stored instance.
 */
package app.ui.discover;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPagerAdapter extends FragmentStateAdapter {

    /**
     * Must be filled before the pager asks for pages; createFragment indexes it directly, so a
     * position past its end throws.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public DiscoverPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
