/*
 * Click handler for GenresFragment2 that opens one of its spinners by simulating a click: position
 * 0 opens secondSpinner and any other value opens firstSpinner, the reverse of
 * GenresClickListener.
 */
package app.ui.discover;

import android.view.View;

public final class SectionClickListener
        implements View.OnClickListener {
    public final GenresFragment2 owner;

    public final int position;

    public SectionClickListener(GenresFragment2 owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                owner.binding.secondSpinner.performClick();
                break;
            default:
                owner.binding.firstSpinner.performClick();
                break;
        }
    }
}
