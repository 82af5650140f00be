/*
 * Holds the scrolling list screen's bound views, from app bar and toolbar to the list and its
 * empty-result view, in final fields set once through the constructor after ViewDataBinding
 * receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

/** The generated base of the scroll_list layout: its bound views, in the order of the constructor. */
public abstract class ScrollListBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout constraintLayout;
    public final ImageView logoImageTop;
    public final LinearLayout noResults;
    public final RecyclerView recyclerViewUpcoming;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * Views are matched by position; each has a different type here, so a swapped argument fails
     * to compile, yet an added view of an existing type would lose that check.
     */
    public ScrollListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            ConstraintLayout constraintLayout,
            ImageView logoImageTop,
            LinearLayout noResults,
            RecyclerView recyclerViewUpcoming,
            NestedScrollView scrollView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.logoImageTop = logoImageTop;
        this.noResults = noResults;
        this.recyclerViewUpcoming = recyclerViewUpcoming;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
