package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbevel.R;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.viewmodels.HomeViewModel;

import javax.inject.Inject;

import app.databinding.HomeScreenBinding;
import app.ui.media.MediaAdapter2;
import rxutils.RxSchedulers;
import viewmodel.LiveDataConsumer;

/** The Home page of the main screen: its rows come from the backend. */
public class HomeFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public HomeScreenBinding binding;
    public HomeViewModel homeViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_screen, container, false);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        MediaAdapter2 featuredAdapter = new MediaAdapter2();
        featuredAdapter.context = requireContext();
        binding.recyclerHome.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerHome.setAdapter(featuredAdapter);
        homeViewModel.featured.observe(getViewLifecycleOwner(), response -> {
            featuredAdapter.medias = response.getData();
            featuredAdapter.notifyDataSetChanged();
            binding.pbHome.setVisibility(View.GONE);
        });
        if (homeViewModel.featured.getValue() == null) {
            HomeSubscriber.subscribeHome(homeViewModel, 0, RxSchedulers.applySchedulers(homeViewModel.client.api.getMediaRow("featured")),
                    new LiveDataConsumer(homeViewModel.featured, 0), homeViewModel.disposables);
        }
        return binding.getRoot();
    }
}
