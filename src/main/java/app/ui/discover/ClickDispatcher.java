/*
 * Click listener that forwards a tap to one of GenreTabsFragment's spinners by calling
 * performClick on it.
 */
package app.ui.discover;

import android.view.View;

// Forwards a click to one of the fragment's spinners, chosen by index.
public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final int index;
    public final GenreTabsFragment owner;

    public ClickDispatcher(GenreTabsFragment genreTabsFragment, int index) {
        this.index = index;
        this.owner = genreTabsFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 selects firstSpinner and any other value selects secondSpinner; the fragment
        // wires sortLayout with 0 and filterLayout with 1. The binding is read at click time and
        // is null after onDestroyView.
        switch (this.index) {
            case 0:
                this.owner.binding.firstSpinner.performClick();
                return;
            default:
                this.owner.binding.secondSpinner.performClick();
                return;
        }
    }
}
