/*
 * Finds the stream card's views by id when the binding is built and tags the root with the
 * binding; ItemStreamingTwoLinesBinding reuses these lookups for its own layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** The binding of a live stream's card. */
public class ItemShowStreamingBinding extends ViewDataBinding {
    public static final int BINDING_ID = R.layout.item_show_streaming;

    public final LinearLayout rootLayout;
    public final ImageView movieImage;
    public final TextView premiumView;
    public final TextView titleView;
    public final TextView genresView;

    public ItemShowStreamingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Each lookup is null when the layout has no view of that id, so a layout sharing this
        // binding may omit any of them.
        rootLayout = root.findViewById(R.id.root_layout);
        movieImage = root.findViewById(R.id.movie_image);
        premiumView = root.findViewById(R.id.premium_view);
        titleView = root.findViewById(R.id.title_view);
        genresView = root.findViewById(R.id.genres_view);
        root.setTag(R.id.dataBinding, this);
    }
}
