/*
 * Fragment showing all networks in a list. onCreateView inflates the networks layout, gets
 * NetworksViewModel from the injected factory, and creates an empty NetworkAdapter whose selector
 * is the view model's client. It then loads networks and observes them with an EpisodesObserver.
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
import app.databinding.RecyclerLayoutBinding;
import repository.CreditsRepository;

public class NetworksFragment extends Fragment implements Injectable {
    public static final int INITIAL_POSITION = 0;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public RecyclerLayoutBinding binding;

    public NetworksViewModel viewModel;

    public NetworkAdapter adapter;

    public CreditsRepository repository;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        // Starts with no networks, so its item count is 0 until a list is assigned.
        adapter = new NetworkAdapter();
        // A tapped logo loads that network's titles through the same repository.
        adapter.selector = viewModel.client;
        viewModel.loadNetworks();
        // Observed on the view lifecycle, so delivery ends when the view is destroyed.
        viewModel.networks.observe(getViewLifecycleOwner(), new EpisodesObserver(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The recycler view's adapter is detached and the root cleared before binding is nulled,
        // since both steps need it.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }

}
