/*
 * Reacts to a genre picked in the first spinner of GenresFragment. It hides that spinner, shows
 * the sort row and puts the genre name in the empty text. It then pushes the genre id into the
 * view model's query and observes a new paged list built from that query with switchMap.
 */
package app.ui.discover;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.callbacks.EpisodesObserver;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.viewmodels.GenresViewModel;
import handlers.GenreQueryFunction;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment fragment;
    private LiveData<PagedList<Media>> genreList;

    public GenreSelectionListener(GenresFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        fragment.binding.firstSpinner.setVisibility(View.GONE);
        fragment.binding.sortLayout.setVisibility(View.VISIBLE);
        // Spinner items must be Genre objects, or this cast throws ClassCastException.
        Genre genre = (Genre) parent.getItemAtPosition(pos);
        int genreId = genre.getId();
        String title = genre.getName();
        fragment.binding.emptyText.setText(title);
        // The earlier pick's list is no longer observed, so it neither loads again nor fills the grid.
        if (genreList != null) genreList.removeObservers(fragment.getViewLifecycleOwner());
        // The query is set before switchMap is built, so the new list starts from this id once it
        // is observed; genre id 28 becomes the query "28".
        fragment.viewModel.query.setValue(String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        genreList = Transformations.switchMap(
                viewModel.query, new GenreQueryFunction(viewModel, 1)
        );
        genreList.observe(fragment.getViewLifecycleOwner(), new EpisodesObserver(this));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
