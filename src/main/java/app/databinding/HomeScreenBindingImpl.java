/*
 * Binds the home page by letting mapBindings fill an eight-slot array from sViewsWithIds and
 * passing seven of those views to HomeScreenBinding's long constructor at fixed argument
 * positions, with null for every other argument. Slot 7, the ad choices row, is assigned to
 * adChoicesContainer after the super call instead. The root is tagged with the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.lanbevel.R;

/** The home page's binding: the views its layout holds; the others stay null. */
public class HomeScreenBindingImpl extends HomeScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pb_home, 1);
        sViewsWithIds.put(R.id.recycler_home, 2);
        sViewsWithIds.put(R.id.home_title, 3);
        sViewsWithIds.put(R.id.recymovies, 4);
        sViewsWithIds.put(R.id.upper_string, 5);
        sViewsWithIds.put(R.id.native_ad_layout, 6);
        sViewsWithIds.put(R.id.ad_choices_container, 7);
    }

    public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view's position in this list must match HomeScreenBinding's parameter order; the
        // slot 0 view goes in as the ConstraintLayout, and every field whose argument is null
        // stays null for this layout.
        super(bindingComponent, root, 0,
                null, null, null, null, null, null, null, null, null, null, null,
                (ConstraintLayout) bindings[0], null, null, null, null, null, null,
                (TextView) bindings[3], null, null, null, null, null, (NativeAdLayout) bindings[6],
                null, null, null, null, null, null, (ProgressBar) bindings[1], null,
                (RecyclerView) bindings[4], (RecyclerView) bindings[2], null, null, null, null, null,
                null, null, null, null, null, null, null, null, (TextView) bindings[5], null, null,
                null, null, null);
        adChoicesContainer = (LinearLayout) bindings[7];
        root.setTag(R.id.dataBinding, this);
    }
}
