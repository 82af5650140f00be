/*
 * Binds a pinned title's card: mapBindings fills an eight-slot array from sViewsWithIds, and the
 * private constructor casts slot 0 as the card frame and slots 1 to 7 as the content layout,
 * image, title, subtitle, rating bar, root layout and duration text. It passes them in that order
 * to GridItemBinding2, then tags the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanbevel.R;
import com.lanbevel.util.GridItemImageView;

/** The binding of a pinned title's card. */
public class GridItemBinding2Impl extends GridItemBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the argument positions in the super call; for example
        // root_layout at slot 6 becomes the ConstraintLayout argument.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.grid_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.duration_text, 7);
    }

    public GridItemBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GridItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LinearLayout) bindings[1], (GridItemImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (RatingBar) bindings[5], (ConstraintLayout) bindings[6], (TextView) bindings[7]);
        root.setTag(R.id.dataBinding, this);
    }
}
