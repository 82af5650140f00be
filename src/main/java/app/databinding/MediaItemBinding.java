/*
 * Finds a media card's layout, poster and premium badge by id and tags the root with the binding;
 * inflate builds the view first and attaches it to the parent only on request.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** Binds a title card of the player's title lists (item_media): the card, poster and premium badge. */
public class MediaItemBinding extends ViewDataBinding {
    public final FrameLayout itemLayout;
    public final ImageView poster;
    public final TextView premiumBadge;

    public MediaItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.item_layout);
        poster = root.findViewById(R.id.poster);
        premiumBadge = root.findViewById(R.id.premium_badge);
        root.setTag(R.id.dataBinding, this);
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params
        // while the returned view stays the card itself.
        View root = inflater.inflate(R.layout.item_media, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return new MediaItemBinding(null, root);
    }
}
