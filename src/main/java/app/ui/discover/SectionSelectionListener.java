/*
 * Handles a genre pick on GenresFragment2. It hides firstSpinner, shows the sort row and puts the
 * genre name in the empty text. It then points the view model's query at the genre id and observes
 * a new switchMap list built with GenreQueryFunction(viewModel, 3).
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

public class SectionSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment2 fragment;
    private LiveData<PagedList<Media>> genreList;

    public SectionSelectionListener(GenresFragment2 fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        fragment.binding.firstSpinner.setVisibility(View.GONE);
        fragment.binding.sortLayout.setVisibility(View.VISIBLE);
        // Items must be Genre objects, or this cast throws ClassCastException.
        Genre genre = (Genre) parent.getItemAtPosition(pos);
        int genreId = genre.getId();
        String title = genre.getName();
        fragment.binding.emptyText.setText(title);
        // The earlier pick's list is no longer observed, so it neither loads again nor fills the grid.
        if (genreList != null) genreList.removeObservers(fragment.getViewLifecycleOwner());
        // The query is set first, so the new switchMap sees this id as soon as it is observed;
        // genre id 35 becomes "35".
        fragment.viewModel.query.setValue(String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        genreList = Transformations.switchMap(
                viewModel.query, new GenreQueryFunction(viewModel, 3)
        );
        genreList.observe(fragment.getViewLifecycleOwner(), new EpisodesObserver(this));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
