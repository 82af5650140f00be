/*
 * Binds one card in a strip of cast members: mapBindings fills a four-slot array, slot 0 is cast
 * to the card frame and slots 1 to 3 to the photo, name and role views, and the root is tagged
 * with the binding. The static inflate inflates the cast_item layout and builds its binding in one
 * call, passing no binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** The binding of a cast member's card in a strip of the cast: the card, photo, name and role. */
public class CastItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.photo_view, 1);
        sViewsWithIds.put(R.id.name_view, 2);
        sViewsWithIds.put(R.id.role_view, 3);
    }

    public final FrameLayout cardView;
    public final ImageView photoView;
    public final TextView nameView;
    public final TextView roleView;

    public CastItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 has no entry in sViewsWithIds; whatever view mapBindings puts there must be a
        // FrameLayout, or this cast throws ClassCastException.
        cardView = (FrameLayout) bindings[0];
        photoView = (ImageView) bindings[1];
        nameView = (TextView) bindings[2];
        roleView = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }

    public static CastItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater; when it is true the inflater returns the
        // parent rather than the card, and that parent becomes the root handed to the constructor.
        return new CastItemBinding(null, inflater.inflate(R.layout.cast_item, parent, attachToParent));
    }
}
