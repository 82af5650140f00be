/*
 * Finds the backdrop, title, back and play controls and the up-next text by id when constructed,
 * then tags the root with the binding. The back and play controls are typed as plain View, so any
 * widget may carry those ids; an id missing from the inflated layout leaves its field null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.R;

/** Binds the latest-episode screen (episode_details) and the movie-from-a-notification screen. */
public class EpisodeDetailsBinding extends ViewDataBinding {
    public final ImageView backdrop;
    public final TextView title;
    public final View backButton;
    public final View playButton;
    public final TextView upNextText;

    public EpisodeDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        backdrop = root.findViewById(R.id.image_movie_poster);
        title = root.findViewById(R.id.text_movie_title);
        backButton = root.findViewById(R.id.backbutton);
        playButton = root.findViewById(R.id.PlayButtonIcon);
        upNextText = root.findViewById(R.id.text_view_video_next_release_date);
        root.setTag(R.id.dataBinding, this);
    }
}
