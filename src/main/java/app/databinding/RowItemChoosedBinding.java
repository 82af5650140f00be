package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** The binding of a poster card in a Home row: the card, its poster, title and premium badge. */
public class RowItemChoosedBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.poster, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.badge, 3);
    }

    public final FrameLayout card;
    public final ImageView poster;
    public final TextView title;
    public final TextView badge;

    public RowItemChoosedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowItemChoosedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        card = (FrameLayout) bindings[0];
        poster = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        badge = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }
}
