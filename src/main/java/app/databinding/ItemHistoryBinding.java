/*
 * Looks up the history card's title, resume row, progress bar and remaining-time text by id once,
 * when the binding is built, and tags the root view with the binding so it can be read back from
 * that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** Binds a card of the watch history (row_item_choosed): its title and the viewer's progress in it. */
public class ItemHistoryBinding extends ViewDataBinding {
    public final TextView title;
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;

    public ItemHistoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null for an id the layout lacks, so each of these fields is null
        // rather than failing when a view is missing.
        title = root.findViewById(R.id.title);
        resumeLayout = root.findViewById(R.id.resumeLinear);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemaining = root.findViewById(R.id.timeRemaning);
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * The view that inflate returns becomes the root the lookups run against; no binding component
     * is passed.
     */
    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemHistoryBinding(null, inflater.inflate(R.layout.row_item_choosed, parent, attachToParent));
    }
}
