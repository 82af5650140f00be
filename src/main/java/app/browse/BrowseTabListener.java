/*
 * Keeps the fragment's view pager on the page whose index equals the selected tab's position.
 */
package app.browse;

import com.google.android.material.tabs.TabLayout;

/** My List's tabs: picking a tab shows its page. */
public class BrowseTabListener implements TabLayout.OnTabSelectedListener {
    public final BrowseFragment fragment;

    public BrowseTabListener(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs and pages share zero-based indices, so picking the second tab (position 1) shows
        // page 1.
        fragment.binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
