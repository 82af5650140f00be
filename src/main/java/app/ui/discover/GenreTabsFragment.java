/*
 * Fragment for browsing media by genre. onCreateView inflates the layout, obtains GenresViewModel
 * from the injected factory and creates the MediaAdapter. It fills the second spinner with five
 * sort titles and attaches GenreTabSelectionListener, then loads genres and observes them with an
 * EpisodesObserver. The two header rows open the spinners through ClickDispatcher, and
 * onDestroyView detaches the list adapter before it drops the binding.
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

public class GenreTabsFragment extends Fragment implements Injectable {

    public static final int DEFAULT_TAB = 0;

    public SpinnerListBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public GenresViewModel viewModel;

    public MediaAdapter adapter;

    public List<String> titles;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new MediaAdapter(getContext(), 2);
        // The order of these titles fixes spinner positions 0 to 4, which
        // GenreTabSelectionListener uses to pick both the title and the list.
        titles = new ArrayList<>();
        titles.add(getString(R.string.all_genres));
        titles.add(getString(R.string.latest_added));
        titles.add(getString(R.string.by_rating));
        titles.add(getString(R.string.by_year));
        titles.add(getString(R.string.by_views));
        // Index 1 opens secondSpinner; index 0, set on sortLayout below, opens firstSpinner.
        binding.filterLayout.setOnClickListener(new ClickDispatcher(this, 1));
        binding.headerLayout.setVisibility(View.GONE);
        binding.secondSpinner.setItem(titles);
        binding.secondSpinner.setSelection(0);
        binding.secondSpinner.setOnItemSelectedListener(new GenreTabSelectionListener(this));
        binding.sortLayout.setOnClickListener(new ClickDispatcher(this, 0));
        viewModel.loadGenres();
        viewModel.genres.observe(getViewLifecycleOwner(), new EpisodesObserver(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is nulled last because the steps above use it; any click listener that reads it
        // after this sees null.
        binding.listView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding.firstSpinner.setSelection(-1);
        binding = null;
    }
}
