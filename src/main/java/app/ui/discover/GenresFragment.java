/*
 * Builds a genre-browsing page. It inflates the layout, gets a GenresViewModel scoped to this
 * fragment, creates the media adapter and fills the sort spinner with five titles. It wires the
 * click and selection listeners, then asks the view model to load genres and observes them. The
 * listener classes read the public fields, so binding, viewModel, genreTitles and mediaAdapter
 * must be set before any listener fires.
 */
package app.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.EpisodesObserver;
import com.lanbevel.R;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.viewmodels.GenresViewModel;
import app.databinding.SpinnerListBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GenresFragment extends Fragment implements Injectable {

    public static final int DEFAULT_POSITION = 0;
    public GenresViewModel viewModel;
    public SpinnerListBinding binding;
    /**
     * Five entries; their order fixes the title GenreSortListener shows for positions 0 to 4.
     */
    public List<String> genreTitles;
    public MediaAdapter mediaAdapter;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        mediaAdapter = new MediaAdapter(requireActivity(), 2);
        genreTitles = new ArrayList<>();
        genreTitles.add(getString(R.string.all_genres));
        genreTitles.add(getString(R.string.latest_added));
        genreTitles.add(getString(R.string.by_rating));
        genreTitles.add(getString(R.string.by_year));
        genreTitles.add(getString(R.string.by_views));

        binding.filterLayout.setOnClickListener(new GenresClickListener(this, 1));

        binding.headerLayout.setVisibility(View.GONE);
        binding.secondSpinner.setItem(genreTitles);
        binding.secondSpinner.setSelection(DEFAULT_POSITION);
        binding.secondSpinner.setOnItemSelectedListener(new GenreSortListener(this));
        binding.sortLayout.setOnClickListener(new GenresClickListener(this, 0));

        // Loading starts before observing; the observer attached next still receives the latest
        // value once the view lifecycle is active.
        viewModel.loadGenres();

        viewModel.genres.observe(getViewLifecycleOwner(), new EpisodesObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each cleanup step reads through the binding, so binding is set to null last.
        binding.listView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding.firstSpinner.setSelection(AdapterView.INVALID_POSITION);
        binding = null;
    }
}
