/*
 * Base of a binding whose progress bar reflects a FetchStatus: subclasses keep the value in state
 * through setState and decide how the bar shows it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import status.FetchStatus;

/** The generated base of the progress layout: its bar and the state it shows. */
public abstract class BaseProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    /**
     * Null until a subclass assigns it, since the constructor leaves it unset.
     */
    protected FetchStatus state;

    protected BaseProgressBinding(Object component, View root, int localFieldCount, ProgressBar progressBar) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setState(FetchStatus state);
}
