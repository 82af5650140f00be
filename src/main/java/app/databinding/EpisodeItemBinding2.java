package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/**
 * Row binding whose FrameLayout root is held in this class, while the superclass holds the row's
 * child views.
 */
public class EpisodeItemBinding2 extends ItemRowBinding {

    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        // Array size is 7: index 0 for the root and 1–6 for these ids.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.epLayout, 1);
        viewIndexMap.put(R.id.epcover, 2);
        viewIndexMap.put(R.id.mPlay, 3);
        viewIndexMap.put(R.id.view_islive, 4);
        viewIndexMap.put(R.id.eptitle, 5);
        viewIndexMap.put(R.id.epoverview, 6);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags$0 = -1;
    public final FrameLayout rootLayout;

    /**
     * Binds the views found in the given root.
     *
     * @param bindingComponent the component used to construct the binding classes
     * @param root             the layout containing the view to process
     */
    public EpisodeItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private EpisodeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, not index order. bindings[3] (mPlay) is cast to
        // LinearLayout, so a layout that declares that id on another view type makes the cast
        // throw.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (LinearLayout) bindings[3],
                (TextView) bindings[4]);

        // The root is kept here, not in the superclass. Its tag is cleared once mapping has read
        // it.
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Register this binding by storing it in the tag of the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags$0 = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags$0 = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags$0 != 0;
        }
    }
}
