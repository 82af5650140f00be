/*
 * Binds the upcoming screen for MainLayoutBinding: mapBindings fills thirteen id slots plus the
 * root ConstraintLayout at slot 0, and the private constructor casts them into the superclass,
 * including a CircleIndicator2 and six ConstraintLayout guidelines, then tags the root and
 * requests a rebind. The layout has no variables, so dirtyFlags only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

public class UpcomingScreenBinding extends MainLayoutBinding {

    // View id -> slot in the mapped bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.app_bar_layout, 1);
        viewIdIndex.put(R.id.toolbar, 2);
        viewIdIndex.put(R.id.logo_image_top, 3);
        viewIdIndex.put(R.id.recycler_view_upcoming, 4);
        viewIdIndex.put(R.id.indicator, 5);
        // The progress bar's id is taken from the Facebook library's R class, so slot 6 is filled
        // only when the layout's progress bar uses that same id value.
        viewIdIndex.put(com.facebook.R.id.progress_bar, 6);
        viewIdIndex.put(R.id.noResults, 7);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_top, 8);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_left, 9);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_right, 10);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_bottom, 11);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_left, 12);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_right, 13);
    }

    public UpcomingScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdIndex));
    }

    private UpcomingScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six Guideline arguments arrive as bottom (11), left (9), right (10), seek_left (12),
        // seek_right (13) and top (8), following the superclass's parameter order rather than slot
        // order; a swap compiles and places the wrong guideline.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CircleIndicator2) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[2]
            , (Guideline) bindings[11]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (Guideline) bindings[8]
        );
        this.constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so that the first rebind is requested after both tags are set.
        invalidateAll();
    }
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field changed; with a local field
        // count of 0, none is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
