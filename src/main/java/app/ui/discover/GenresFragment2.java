/*
 * Genre browsing fragment built like GenreTabsFragment. It inflates the genre layout, gets
 * GenresViewModel from the injected factory, creates a MediaAdapter and fills the second spinner
 * with five sort titles. Sort picks go to SectionSortListener and header taps open the spinners.
 * Genres are loaded and observed with an EpisodesObserver on the view lifecycle.
 */
package app.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.R;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.callbacks.EpisodesObserver;
import app.databinding.SpinnerListBinding;

public class GenresFragment2 extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public SpinnerListBinding binding;

    public GenresViewModel viewModel;

    public MediaAdapter adapter;

    public List<String> titles;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        viewModel =
                new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new MediaAdapter(getContext(), 2);
        titles = new ArrayList<>();
        // These five titles, in this order, become the second spinner's positions 0 to 4.
        titles.add(getString(R.string.all_genres));
        titles.add(getString(R.string.latest_added));
        titles.add(getString(R.string.by_rating));
        titles.add(getString(R.string.by_year));
        titles.add(getString(R.string.by_views));
        // The lambda reads the binding field when the click happens, not when the lambda is
        // created.
        binding.filterLayout.setOnClickListener(v -> binding.secondSpinner.performClick());
        binding.headerLayout.setVisibility(View.GONE);
        binding.secondSpinner.setItem(titles);
        binding.secondSpinner.setSelection(0);
        // Attached only after the items and the initial selection are set.
        binding.secondSpinner.setOnItemSelectedListener(new SectionSortListener(this));
        // The picked genre's row opens the genre spinner again.
        binding.sortLayout.setOnClickListener(new SectionClickListener(this, 1));
        viewModel.loadGenres();
        viewModel.genres.observe(getViewLifecycleOwner(), new EpisodesObserver(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown detaches the list adapter and clears the root before binding is nulled; unlike
        // GenreTabsFragment, it leaves firstSpinner's selection as it is.
        binding.listView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}
