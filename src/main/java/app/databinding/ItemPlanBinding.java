/*
 * Collects a plan row's views through mapBindings into an array and copies them into final fields:
 * slot 0 to the row layout, slots 1 to 3 to the name, price and description.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** The binding of a plan row: its name, price and description. */
public class ItemPlanBinding extends ViewDataBinding {
    /**
     * The layout resource this binding belongs to.
     */
    public static final int BINDING_ID = R.layout.item_plans;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.plan_name, 1);
        sViewsWithIds.put(R.id.plan_price, 2);
        sViewsWithIds.put(R.id.plan_description, 3);
    }

    public final LinearLayout planLayout;
    public final TextView planName;
    public final TextView planPrice;
    public final TextView planDescription;

    public ItemPlanBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the three ids in sViewsWithIds plus slot 0, which the root takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is not in sViewsWithIds, so planLayout holds what mapBindings put there for the
        // root.
        planLayout = (LinearLayout) bindings[0];
        planName = (TextView) bindings[1];
        planPrice = (TextView) bindings[2];
        planDescription = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }
}
