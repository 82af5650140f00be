/*
 * Binds the search screen: the public constructor has mapBindings fill a seventeen-slot array with
 * the views named in sViewsWithIds, and the private one casts slots 1 to 16 into typed fields,
 * then tags the root with the binding. The fields cover the toolbar, the query input and its clear
 * button, a touch overlay, the progress bar and hint card, the empty state, the suggestions list,
 * and the results area with its header, title, list and no-results text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;

/** The binding of the Search screen: the query field, the suggested titles and the results. */
public class Entry extends ViewDataBinding {
    /**
     * Each slot number must equal the index read in the private constructor; for example
     * search_input goes to slot 2, which is cast to EditText for searchInput.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.clear_search, 3);
        sViewsWithIds.put(R.id.touch_overlay, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.hint_card, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.suggestions_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.results_layout, 11);
        sViewsWithIds.put(R.id.results_card, 12);
        sViewsWithIds.put(R.id.results_header, 13);
        sViewsWithIds.put(R.id.results_title, 14);
        sViewsWithIds.put(R.id.results_recycler, 15);
        sViewsWithIds.put(R.id.no_results, 16);
    }

    public final Toolbar toolbar;
    public final EditText searchInput;
    public final ImageView clearSearch;
    public final FrameLayout touchOverlay;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final CardView hintCard;
    public final LinearLayout emptyView;
    public final LinearLayout suggestionsLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout resultsLayout;
    public final LinearLayout resultsCard;
    public final LinearLayout resultsHeader;
    public final TextView resultsTitle;
    public final RecyclerView resultsRecycler;
    public final TextView noResults;

    public Entry(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16; slot 0 is never read, so exactly 16 fields come from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private Entry(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing here registers for data change callbacks, so callers
        // set every view directly.
        super(bindingComponent, root, 0);
        toolbar = (Toolbar) bindings[1];
        searchInput = (EditText) bindings[2];
        clearSearch = (ImageView) bindings[3];
        touchOverlay = (FrameLayout) bindings[4];
        container = (LinearLayout) bindings[5];
        progressBar = (ProgressBar) bindings[6];
        hintCard = (CardView) bindings[7];
        // A view whose id is absent from the layout leaves its slot null, and the cast keeps it
        // null, so any of these fields can be null for a layout without that view.
        emptyView = (LinearLayout) bindings[8];
        suggestionsLayout = (LinearLayout) bindings[9];
        recyclerView = (RecyclerView) bindings[10];
        resultsLayout = (LinearLayout) bindings[11];
        resultsCard = (LinearLayout) bindings[12];
        resultsHeader = (LinearLayout) bindings[13];
        resultsTitle = (TextView) bindings[14];
        resultsRecycler = (RecyclerView) bindings[15];
        noResults = (TextView) bindings[16];
        // Storing the binding under R.id.dataBinding means reading that tag from the root view
        // returns this instance.
        root.setTag(R.id.dataBinding, this);
    }
}
