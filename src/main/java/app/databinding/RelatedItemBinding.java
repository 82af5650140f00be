/*
 * Gathers a related title card's views with mapBindings and copies slots 1 to 3 into the layout,
 * image and title fields, then tags the root with the binding.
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

/** A related title's card on a movie's page. */
public class RelatedItemBinding extends ViewDataBinding {
    /**
     * Gives each bound view's id its slot; the casts below must read the same slot and expect the
     * same view type, or a ClassCastException is thrown when the binding is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.related_layout, 1);
        sViewsWithIds.put(R.id.related_image, 2);
        sViewsWithIds.put(R.id.related_title, 3);
    }

    public final LinearLayout relatedLayout;
    public final ImageView relatedImage;
    public final TextView relatedTitle;

    public RelatedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RelatedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        relatedLayout = (LinearLayout) bindings[1];
        relatedImage = (ImageView) bindings[2];
        relatedTitle = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }
}
