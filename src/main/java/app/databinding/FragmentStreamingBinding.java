/*
 * Finds the Live tab's views by id in its constructor: a swipe-to-refresh container around a
 * scrollable content area, two progress indicators, a genre Spinner with its filter row and
 * selected-genre label, the placeholder and no-results views, and the stream grid. Every field is
 * final and set once, and an id absent from the inflated layout leaves its field null. The root is
 * tagged with the binding last.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbevel.R;

/** The binding of the Live tab: the genre filter and the grid of live streams. */
public class FragmentStreamingBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeContainer;
    public final FrameLayout containerLayout;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    /**
     * actionButton is typed and looked up as the genres spinner, genres_spinner, not as a button.
     */
    public final Spinner actionButton;
    public final LinearLayout filterLayout;
    public final TextView selectedGenre;
    public final LinearLayout placeholderLayout;
    public final LinearLayout noResultsLayout;
    public final ImageView noResultsImage;
    public final TextView noResultsText;
    public final RecyclerView recyclerView;

    public FragmentStreamingBinding(DataBindingComponent component, View root) {
        // Zero local fields: the binding observes no data, so callers must push each update into
        // these views themselves.
        super(component, root, 0);
        swipeContainer = root.findViewById(R.id.swipe_container);
        containerLayout = root.findViewById(R.id.container_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        loadingView = root.findViewById(R.id.loading_view);
        scrollView = root.findViewById(R.id.scrollView);
        contentLayout = root.findViewById(R.id.content_layout);
        actionButton = root.findViewById(R.id.genres_spinner);
        filterLayout = root.findViewById(R.id.filter_layout);
        selectedGenre = root.findViewById(R.id.selected_genre);
        placeholderLayout = root.findViewById(R.id.placeholder_layout);
        noResultsLayout = root.findViewById(R.id.no_results_layout);
        noResultsImage = root.findViewById(R.id.no_results_image);
        noResultsText = root.findViewById(R.id.no_results_text);
        recyclerView = root.findViewById(R.id.recycler_view);
        root.setTag(R.id.dataBinding, this);
    }
}
