/*
 * Binds a single server row: mapBindings fills a two-slot array, slot 0 is cast to the row's
 * LinearLayout and slot 1, placed there by the serverName id, to the name text. The root is then
 * tagged with the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** The binding of one server row in a title's download list: the row and the server's name. */
public class ItemDownloadBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.serverName, 1);
    }

    public final LinearLayout downloadLayout;
    public final TextView serverName;

    public ItemDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 has no id entry; the view there must be a LinearLayout or the cast throws
        // ClassCastException.
        downloadLayout = (LinearLayout) bindings[0];
        serverName = (TextView) bindings[1];
        root.setTag(R.id.dataBinding, this);
    }
}
