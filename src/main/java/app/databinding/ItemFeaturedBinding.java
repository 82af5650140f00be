/*
 * Binds a featured card: the public constructor has mapBindings place seven views into an
 * eight-slot array using sViewsWithIds, and the private constructor casts slots 1 to 7 into the
 * watchlist image, details area, poster, title and three action texts, then tags the root. The
 * static inflate inflates item_featured and builds the binding in one step, with no binding
 * component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** The binding of a featured card on the Home page: its poster and title, its actions and its watchlist button. */
public class ItemFeaturedBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.favorite_image, 1);
        sViewsWithIds.put(R.id.details_layout, 2);
        sViewsWithIds.put(R.id.featured_poster, 3);
        sViewsWithIds.put(R.id.featured_title, 4);
        sViewsWithIds.put(R.id.featured_play, 5);
        sViewsWithIds.put(R.id.featured_trailer, 6);
        sViewsWithIds.put(R.id.featured_link, 7);
    }

    public final ImageView favoriteImage;
    public final View detailsLayout;
    public final ImageView poster;
    public final TextView title;
    public final TextView play;
    public final TextView trailer;
    public final TextView link;

    public ItemFeaturedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemFeaturedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        favoriteImage = (ImageView) bindings[1];
        // detailsLayout is typed as plain View, so any widget may carry the details_layout id.
        detailsLayout = (View) bindings[2];
        poster = (ImageView) bindings[3];
        title = (TextView) bindings[4];
        play = (TextView) bindings[5];
        trailer = (TextView) bindings[6];
        link = (TextView) bindings[7];
        root.setTag(R.id.dataBinding, this);
    }

    public static ItemFeaturedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the card, and
        // the binding is then built on that parent.
        return new ItemFeaturedBinding(null, inflater.inflate(R.layout.item_featured, parent, attachToParent));
    }
}
