/*
 * Looks up the anime details screen's views by id once, in the constructor, and exposes them as
 * final fields for the screen's code to fill. The fields cover the poster, title and overview, a
 * resume row with its progress bar and time left, the favorite, report and share icons, a season
 * picker with its episode list, and an ad slot. Any id missing from the inflated layout leaves its
 * field null, and casting never happens here, so a type mismatch shows up at the assignment. The
 * root is tagged with the binding after every field is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.lanbevel.R;

/** The binding of an anime's details screen. */
public class AnimeDetailBinding extends ViewDataBinding {
    public final ImageView imageMoviePoster;
    public final TextView textMovieTitle;
    public final TextView textOverview;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final TextView timeRemaining;
    public final ProgressBar resumeProgressBar;
    public final ImageView resumePlay;
    public final ImageView favoriteIcon;
    public final ImageView reportIcon;
    public final ImageView shareIcon;
    public final Spinner seasonsSpinner;
    public final RecyclerView episodesRecyclerView;
    public final FrameLayout adContainer;
    public final NativeAdLayout adView;

    public AnimeDetailBinding(DataBindingComponent component, View root) {
        // Passes zero observed local fields, so nothing here registers for data change callbacks;
        // the screen must push each value into these views itself.
        super(component, root, 0);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        textMovieTitle = root.findViewById(R.id.text_movie_title);
        textOverview = root.findViewById(R.id.text_overview_label);
        resumeLayout = root.findViewById(R.id.resumeLinear);
        resumeTitle = root.findViewById(R.id.epResumeTitle);
        timeRemaining = root.findViewById(R.id.timeRemaning);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        resumePlay = root.findViewById(R.id.resumePlay);
        favoriteIcon = root.findViewById(R.id.favoriteIcon);
        reportIcon = root.findViewById(R.id.report);
        shareIcon = root.findViewById(R.id.shareIcon);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        episodesRecyclerView = root.findViewById(R.id.recycler_view_episodes);
        adContainer = root.findViewById(R.id.fl_adplaceholder);
        adView = root.findViewById(R.id.nativeAdLayout);
        // Storing the binding under R.id.dataBinding means reading that tag from the root view
        // returns this instance.
        root.setTag(R.id.dataBinding, this);
    }
}
