/*
 * Click handler for GenresFragment rows that opens a spinner: position 0 opens firstSpinner and
 * any other value opens secondSpinner, so sortLayout (0) opens firstSpinner and filterLayout (1)
 * opens secondSpinner.
 */
package app.ui.discover;

import android.view.View;

public final class GenresClickListener
        implements View.OnClickListener {
    public final GenresFragment fragment;

    public final int position;

    public GenresClickListener(GenresFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                fragment.binding.firstSpinner.performClick();
                break;
            default:
                fragment.binding.secondSpinner.performClick();
        }
    }
}
