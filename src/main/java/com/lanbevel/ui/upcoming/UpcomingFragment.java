/*
 * Builds a list page from fragment_upcoming. UpcomingBinding finds the list, the empty view and
 * the progress bar. The list gets a fresh UpcomingAdapter, and the view model's upcomingState goes
 * to MultiDispatchObserver, which receives both the fragment and the adapter. The load is
 * requested before observing; a LiveData hands a new observer its latest value once it starts, so
 * an early result isn't lost.
 */
package com.lanbevel.ui.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.viewmodels.UpcomingViewModel;

import app.ads3.MultiDispatchObserver;
import network.ApiProvider;

/** Home's upcoming row: the backend's upcoming titles, an empty view when it has none. */
public class UpcomingFragment extends Fragment implements Injectable {
    public ApiProvider apiProvider;
    public ViewModelProvider.Factory viewModelFactory;
    public UpcomingViewModel viewModel;
    public UpcomingBinding binding;
    public boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_upcoming, container, false);
        binding = new UpcomingBinding(root);
        UpcomingAdapter adapter = new UpcomingAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        // The view model is scoped to this fragment, so it outlives a view rebuild, and
        // loadUpcoming runs again with every new view.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        viewModel.loadUpcoming();
        // Tying the observer to the view's lifecycle removes it when this view is destroyed, so an
        // old view never receives updates.
        viewModel.upcomingState.observe(getViewLifecycleOwner(), new MultiDispatchObserver(this, adapter));
        return root;
    }

    /** The views of the upcoming page. */
    public static final class UpcomingBinding {
        public final RecyclerView recyclerView;
        public final View emptyView;
        public final ProgressBar progressBar;

        /**
         * An id missing from the layout leaves its field null.
         */
        UpcomingBinding(View root) {
            recyclerView = root.findViewById(R.id.recycler_view);
            emptyView = root.findViewById(R.id.empty_view);
            progressBar = root.findViewById(R.id.progress_bar);
        }
    }
}
