/*
 * Asks the fragment to hide the keyboard on every touch event of the view this listener is set on.
 */
package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.reward.SearchFragment;

/** A touch on the Search screen's content hides the keyboard and goes on to the views below. */
public final class HideKeyboardOnTouch implements View.OnTouchListener {
    public final SearchFragment fragment;

    public HideKeyboardOnTouch(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        fragment.hideKeyboard();
        // Returning false leaves the event unconsumed, so scrolling and taps still reach the
        // views.
        return false;
    }
}
