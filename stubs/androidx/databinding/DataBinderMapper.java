// Stand-in for the AndroidX data-binding runtime: maps a layout to the binding class made for it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns a new binding for a view inflated from layoutId, or null if the layout is unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the layout id for a root tag such as "layout/item_movie_0", or 0 if unknown. */
    public int getLayoutId(String tag) {
        // Always 0 unless overridden, so DataBindingUtil.bind(View) throws here; in the library
        // this method is abstract.
        return 0;
    }
}
