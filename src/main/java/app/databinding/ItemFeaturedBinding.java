package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** The binding of a featured card on the Home page: its watchlist button. */
public class ItemFeaturedBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.favorite_image, 1);
    }

    public final ImageView favoriteImage;

    public ItemFeaturedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemFeaturedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        favoriteImage = (ImageView) bindings[1];
        root.setTag(R.id.dataBinding, this);
    }

    public static ItemFeaturedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemFeaturedBinding(null, inflater.inflate(R.layout.item_featured, parent, attachToParent));
    }
}
