/*
 * Collects a Home row card's views with mapBindings into a six-slot array and copies them into
 * final fields: the card from slot 0 and the poster, title, badge and two action texts from slots
 * 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** The binding of a poster card in a Home row: the card, its poster, title, premium badge and actions. */
public class RowItemChoosedBinding extends ViewDataBinding {
    /**
     * Slot numbers here must match the reads in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.poster, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.row_play, 4);
        sViewsWithIds.put(R.id.row_open, 5);
    }

    public final FrameLayout card;
    public final ImageView poster;
    public final TextView title;
    public final TextView badge;
    /** Play behind the row's gate, and the page of the title's show. */
    public final TextView play;
    public final TextView open;

    public RowItemChoosedBinding(DataBindingComponent bindingComponent, View root) {
        // Six is one more than the highest slot, 5, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RowItemChoosedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is outside sViewsWithIds and is read as the card.
        card = (FrameLayout) bindings[0];
        poster = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        badge = (TextView) bindings[3];
        play = (TextView) bindings[4];
        open = (TextView) bindings[5];
        root.setTag(R.id.dataBinding, this);
    }
}
