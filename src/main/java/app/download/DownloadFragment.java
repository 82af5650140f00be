/*
 * Inflates the tabbed page, fills a pager with two DownloadsFragment pages, false first and true
 * second, and links it to the tab strip, whose titles come from DispatchingCallback.tabSource by
 * position.
 */
package app.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadsFragment;

import app.callbacks.DispatchingCallback;
import app.ui.discover.DiscoverPagerAdapter;

/** The main screen's download page, the Downloads tab: its queued and its completed downloads on two tabs. */
public class DownloadFragment extends Fragment {
    /** Read by the download page's tab titles (DispatchingCallback) so that this class is initialised first. */
    public static int m;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, R.layout.tabbed_main, container, false).getRoot();
        ViewPager2 pager = root.findViewById(R.id.view_pager);
        // Uses the child fragment manager and this fragment's lifecycle, so the pages belong to
        // this fragment.
        DiscoverPagerAdapter pages = new DiscoverPagerAdapter(getChildFragmentManager(), getLifecycle());
        // Order sets tab position: position 0 gets false and position 1 gets true.
        pages.fragments.add(DownloadsFragment.newInstance(false));
        pages.fragments.add(DownloadsFragment.newInstance(true));
        pager.setAdapter(pages);
        // attach needs the pager's adapter already set, or TabLayoutMediator throws; so it follows
        // setAdapter.
        new TabLayoutMediator(root.findViewById(R.id.tab_layout), pager, DispatchingCallback.tabSource).attach();
        return root;
    }
}
