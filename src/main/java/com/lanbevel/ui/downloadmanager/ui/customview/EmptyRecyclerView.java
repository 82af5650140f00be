/*
 * Keeps exactly one of the list and its empty view visible, and checks again whenever setAdapter
 * or setEmptyView is called or the adapter reports a change. The data observer moves with the
 * adapter, so only the current adapter's item count decides which of the two shows.
 */
package com.lanbevel.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list that shows its empty view instead of itself while its adapter has no items. */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;
    /**
     * Only changes, inserts and removes are overridden; moves and item-range changes leave the
     * count as it was, so they need no check.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        // Unregistering the old adapter keeps its later changes from toggling visibility against
        // the new adapter's count.
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // A missing adapter counts as empty, like one with zero items.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
        // The list hides itself when empty even if no empty view was set, leaving nothing shown in
        // its place.
        setVisibility(empty ? GONE : VISIBLE);
    }
}
