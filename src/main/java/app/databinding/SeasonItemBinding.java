/*
 * Looks up a server row's name and premium icon by id and tags the root with the binding; inflate
 * creates the row and attaches it to the parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** Binds a row of the player's server and link lists (item_server): the name and premium badge. */
public class SeasonItemBinding extends ViewDataBinding {
    public final TextView serverTitle;
    public final ImageView premiumIcon;

    public SeasonItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        serverTitle = root.findViewById(R.id.server_title);
        premiumIcon = root.findViewById(R.id.premium_icon);
        root.setTag(R.id.dataBinding, this);
    }

    public static SeasonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params without attaching, so the binding is always built
        // over the row itself.
        View root = inflater.inflate(R.layout.item_server, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return new SeasonItemBinding(null, root);
    }
}
