/*
 * Finds an upcoming title page's views by id and hands them in a fixed order to
 * LoadingBaseBinding, then tags the root with the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.lanbevel.R;
import com.tubitv.ui.TubiLoadingView;

/** Binds an upcoming title's page (upcoming_titles_overview). */
public class UpcomingTitlesOverviewBinding extends LoadingBaseBinding {
    public UpcomingTitlesOverviewBinding(DataBindingComponent component, View root) {
        // The casts fix findViewById's type where needed; the other lookups take theirs from the
        // matching parameter, and a view of the wrong type throws ClassCastException when built.
        super(component, root, 0, (AppBarLayout) root.findViewById(R.id.appbar), root.findViewById(R.id.image_movie_poster),
                root.findViewById(R.id.item_detail_container), root.findViewById(R.id.text_movie_title),
                root.findViewById(R.id.logo_image_top), root.findViewById(R.id.text_overview_label),
                root.findViewById(R.id.textMovieRelease), root.findViewById(R.id.mgenres),
                (TubiLoadingView) root.findViewById(R.id.progress_bar), (Toolbar) root.findViewById(R.id.toolbar));
        root.setTag(R.id.dataBinding, this);
    }
}
