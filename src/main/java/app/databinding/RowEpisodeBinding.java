/*
 * Looks up the views of an episode row by id once, when the binding is built, and tags the root
 * with the binding so the row view leads back to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** Binds a series page's episode row (row_episode). */
public class RowEpisodeBinding extends ViewDataBinding {
    public final ImageView episodeImage;
    public final TextView episodeNumber;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    /**
     * The two buttons are kept as plain View, so any view type under these ids is accepted.
     */
    public final View actionButton;
    public final View downloadButton;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;

    public RowEpisodeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A lookup yields null when the layout has no view of that id; typed fields take
        // findViewById's generic result, so a view of another type fails with ClassCastException
        // here.
        episodeImage = root.findViewById(R.id.epcover);
        episodeNumber = root.findViewById(R.id.epnumber);
        episodeTitle = root.findViewById(R.id.eptitle);
        episodeOverview = root.findViewById(R.id.epoverview);
        actionButton = root.findViewById(R.id.PlayButtonIcon);
        downloadButton = root.findViewById(R.id.episodeDownload);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemaining = root.findViewById(R.id.timeRemaning);
        root.setTag(R.id.dataBinding, this);
    }
}
