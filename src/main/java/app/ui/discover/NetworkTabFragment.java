/*
 * Fragment that lists titles by network. onCreateView inflates the genre layout, gets
 * NetworksViewModel from the injected factory, hides the filter row and makes the sort row open
 * the network spinner. It then creates a MediaAdapter, loads networks and observes them with an
 * EpisodesObserver on the view lifecycle.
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
import com.lanbevel.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

import app.callbacks.EpisodesObserver;
import app.ads3.ViewClickDispatcher;
import app.databinding.SpinnerListBinding;

public class NetworkTabFragment extends Fragment implements Injectable {
    public SpinnerListBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public NetworksViewModel viewModel;

    public MediaAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        viewModel =
                new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        // No sort titles are set on this screen, so the filter row stays hidden.
        binding.filterLayout.setVisibility(View.GONE);
        // The sort row opens the network spinner.
        binding.sortLayout.setOnClickListener(new ViewClickDispatcher(this));
        adapter = new MediaAdapter(getContext(), 2);
        viewModel.loadNetworks();
        // Observed on the view lifecycle, so delivery stops once the view is destroyed.
        viewModel.networks.observe(getViewLifecycleOwner(), new EpisodesObserver(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list adapter is detached and the root cleared while binding is still set; binding is
        // nulled last.
        binding.listView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}
