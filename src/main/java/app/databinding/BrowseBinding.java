/*
 * Resolves a tabbed screen's app bar, toolbar, tab strip and page pager through mapBindings, which
 * fills a five-slot array at the index sViewsWithIds gives each id, then casts each slot into a
 * final field. Two more views, an empty note and a list, are found by id after the super call, and
 * the root is tagged with the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanbevel.R;

/** The binding of a tabbed browse screen (Discover, My List): app bar, toolbar, tabs and pages. */
public class BrowseBinding extends ViewDataBinding {
    /**
     * Maps a view id to its array slot; slots 1 to 4 line up with the casts in the private
     * constructor, so changing an index here means changing the matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public BrowseBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the highest slot, 4, plus one; slot 0 is not read by this class, and null
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BrowseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        appBarLayout = (AppBarLayout) bindings[1];
        toolbar = (Toolbar) bindings[2];
        tabLayout = (TabLayout) bindings[3];
        viewPager = (ViewPager2) bindings[4];
        root.setTag(R.id.dataBinding, this);
    }

    /** The list of titles and the note shown when it is empty. */
    public final View emptyView = getRoot().findViewById(R.id.empty_view);
    /**
     * Field initializers run right after super() has set the root, so getRoot() works here; an id
     * absent from the layout leaves the field null.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView = getRoot().findViewById(R.id.recycler_view);
}
