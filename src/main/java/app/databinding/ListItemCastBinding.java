/*
 * Gathers a cast card's views with mapBindings and copies slots 1 to 3 into the layout, image and
 * name fields, then tags the root with the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** A cast member's card on a title's page. */
public class ListItemCastBinding extends ViewDataBinding {
    /**
     * Gives each bound view's id its slot in the bindings array; the field assignments below must
     * read the same slot numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cast_layout, 1);
        sViewsWithIds.put(R.id.cast_image, 2);
        sViewsWithIds.put(R.id.cast_name_text, 3);
    }

    public final LinearLayout castLayout;
    public final ImageView castImage;
    public final TextView castName;

    public ListItemCastBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemCastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // cast_layout is mapped to slot 1 in sViewsWithIds, so castLayout reads slot 1 rather than
        // slot 0.
        castLayout = (LinearLayout) bindings[1];
        castImage = (ImageView) bindings[2];
        castName = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }
}
