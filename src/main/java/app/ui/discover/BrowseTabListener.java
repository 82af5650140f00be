/*
 * Tab-selection listener that takes no action for any tab event and keeps no reference to the
 * fragment it is given.
 */
package app.ui.discover;

import com.google.android.material.tabs.TabLayout;

public class BrowseTabListener implements TabLayout.OnTabSelectedListener {

    public BrowseTabListener(BrowseFragment fragment){

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
