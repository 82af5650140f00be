/*
 * Finds an episode row's title, overview, resume progress bar and remaining-time label by id in
 * the constructor, then tags the row's root with the binding; an id the inflated row lacks leaves
 * that field null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** The binding of an anime episode's row. */
public class AnimeEpisodeItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView overview;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;

    public AnimeEpisodeItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.eptitle);
        overview = root.findViewById(R.id.epoverview);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemaining = root.findViewById(R.id.timeRemaning);
        root.setTag(R.id.dataBinding, this);
    }
}
