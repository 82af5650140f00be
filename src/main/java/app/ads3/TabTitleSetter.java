/*
 * Sets a tab's text from a string resource looked up through the fragment's resources.
 */
package app.ads3;

import com.google.android.material.tabs.TabLayout;

import app.ui.discover.BrowseFragment;

public final class TabTitleSetter {
    public static void setTabTitle(BrowseFragment fragment, int titleRes, TabLayout.Tab tab) {
        tab.setText(fragment.getResources().getString(titleRes));
    }
}
