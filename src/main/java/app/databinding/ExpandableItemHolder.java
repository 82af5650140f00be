/*
 * A list row holder that keeps references to the row's expandable area and its header, both
 * supplied by the caller along with the row view. ExpansionHeader keeps the open flag in a public
 * field and mirrors it into the view's activated state.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

/** A row whose header opens and closes the options below it. */
public class ExpandableItemHolder extends RecyclerView.ViewHolder {
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader expansionHeader;

    public ExpandableItemHolder(View itemView, ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        super(itemView);
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
    }

    /** The row's header: shows whether its options are open. */
    public static class ExpansionHeader extends FrameLayout {
        public boolean expanded;

        public ExpansionHeader(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setExpanded(boolean expanded, boolean animate) {
            this.expanded = expanded;
            // Setting activated lets state-list drawables and colors on the header redraw for the
            // open or closed state.
            setActivated(expanded);
        }
    }
}
