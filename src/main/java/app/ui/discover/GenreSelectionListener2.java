package app.ui.discover;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.ads3.DetailsObserver;
import handlers.GenreQueryFunction;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;

/**
 * Genre picker for GenreTabsFragment. It hides the genre spinner, shows the sort row and puts the
 * genre name into the empty text.
 */
public class GenreSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final GenreTabsFragment owner;
    private LiveData<PagedList<Media>> genreList;

    public GenreSelectionListener2(GenreTabsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.binding.firstSpinner.setVisibility(View.GONE);
        owner.binding.sortLayout.setVisibility(View.VISIBLE);
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        String title = genre.getName();
        owner.binding.emptyText.setText(title);
        // The id is stored as text, for example 12 becomes "12". It is set before the mapped
        // LiveData below is built, so that mapping starts from the new id.
        // The earlier pick's list, with its title, is no longer observed.
        if (genreList != null) genreList.removeObservers(owner.getViewLifecycleOwner());
        owner.viewModel.query.setValue(String.valueOf(genreId));
        genreList = Transformations.switchMap(owner.viewModel.query,
                new GenreQueryFunction(owner.viewModel, 2));
        genreList.observe(owner.getViewLifecycleOwner(), new DetailsObserver(this, title));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
