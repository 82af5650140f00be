/*
 * Reuses the stream card's lookups unchanged, so its layout must use the same view ids.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lanbevel.R;

/** The binding of a live stream's cell in the Live grid: the card's views. */
public class ItemStreamingTwoLinesBinding extends ItemShowStreamingBinding {
    /**
     * Hides the parent's BINDING_ID, so the value read depends on the class named.
     */
    public static final int BINDING_ID = R.layout.item_streaming_twolines;

    public ItemStreamingTwoLinesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
