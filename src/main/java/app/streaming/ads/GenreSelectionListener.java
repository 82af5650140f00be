/*
 * Reacts to a genre chosen in an AdapterView by switching the streaming fragment from its
 * placeholder to the filter view and showing the genre's name. It writes the genre ID into the
 * view model's genreId LiveData. It then builds a switchMap over that LiveData with
 * GenreSourceFunction and observes the result with a MultiDispatchObserver that receives this
 * listener and the genre name. genreSource holds the current result so the next selection can
 * detach its observers first.
 */
package app.streaming.ads;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.viewmodels.StreamingGenresViewModel;

import app.ads3.MultiDispatchObserver;
import genres.GenreSourceFunction;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment fragment;

    /**
     * Null until the first selection, which is why the removal below is guarded.
     */
    private LiveData<PagedList<Media>> genreSource;

    public GenreSelectionListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.placeholderLayout.setVisibility(View.GONE);
        fragment.binding.filterLayout.setVisibility(View.VISIBLE);
        // The AdapterView's adapter must hold Genre objects; any other item type fails this cast.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreID = genre.getId();
        String genreName = genre.getName();
        fragment.binding.selectedGenre.setText(genreName);

        if (genreSource != null) {
            genreSource.removeObservers(fragment.getViewLifecycleOwner());
        }

        // Set before the new mapping is observed, so when observation starts the switchMap reads
        // the ID just written and runs the function for this genre.
        fragment.viewModel.genreId.setValue(String.valueOf(genreID));
        StreamingGenresViewModel viewModel = fragment.viewModel;

        // Each selection replaces the previous observer. Each is bound to the view lifecycle and dropped
        // along with the view.
        genreSource = Transformations.switchMap(viewModel.genreId, new GenreSourceFunction(viewModel, 0));
        genreSource.observe(fragment.getViewLifecycleOwner(), new MultiDispatchObserver(this, genreName));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
