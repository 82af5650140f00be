/*
 * Fills the Downloads list binding: mapBindings places the list and four header texts into a
 * six-slot array by the indices in sViewsWithIds. The private constructor passes slot 0 as the
 * outer LinearLayout and slots 1 to 5 to the DownloadListBinding constructor, then tags the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/** The binding of the Downloads list: its header texts and the list. */
public class DownloadListBindingImpl extends DownloadListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tvdownloadintro1, 4);
        sViewsWithIds.put(R.id.tvdownloadintro2, 5);
    }

    public DownloadListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DownloadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 1, the list,
        // comes before slot 0, the layout.
        super(bindingComponent, root, 0, (EmptyRecyclerView) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        root.setTag(R.id.dataBinding, this);
    }
}
