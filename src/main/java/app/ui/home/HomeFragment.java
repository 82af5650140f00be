package app.ui.home;

import com.lanbevel.ui.viewmodels.MoviesListViewModel;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lanbevel.R;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.viewmodels.HomeViewModel;

import javax.inject.Inject;

import app.databinding.HomeScreenBinding;
import app.ui.media.EpisodeDialogHelper;
import app.ui.media.MediaAdapter2;
import network.ApiProvider;
import repository.CreditsRepository;
import rxutils.RxSchedulers;
import viewmodel.LiveDataConsumer;

/** The Home page of the main screen: its rows come from the backend. */
public class HomeFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public ApiProvider settingsManager;
    @Inject
    public CreditsRepository repository;
    public HomeScreenBinding binding;
    public HomeViewModel homeViewModel;
    /** Clears the watch history when the user confirms the clear-history dialog. */
    public MoviesListViewModel moviesListViewModel;
    public MediaAdapter2 featuredAdapter;
    public MediaAdapter2 latestAdapter;
    public EpisodeDialogHelper continueWatchingAdapter;
    public NativeAd nativeAd;
    public AdOptionsView adOptionsView;
    public MediaView nativeAdMediaView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_screen, container, false);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        featuredAdapter = new MediaAdapter2();
        featuredAdapter.context = requireContext();
        binding.recyclerHome.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerHome.setAdapter(featuredAdapter);
        latestAdapter = new MediaAdapter2();
        latestAdapter.context = requireContext();
        binding.recymovies.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recymovies.setAdapter(latestAdapter);
        LiveDataBinder.observeWith(this, 0, homeViewModel.featured, getViewLifecycleOwner());
        LiveDataBinder.observeWith(this, 1, homeViewModel.latest, getViewLifecycleOwner());
        if (homeViewModel.featured.getValue() == null) {
            HomeSubscriber.subscribeHome(homeViewModel, 0, RxSchedulers.applySchedulers(homeViewModel.client.api.getMediaRow("featured")),
                    new LiveDataConsumer(homeViewModel.featured, 0), homeViewModel.disposables);
            HomeSubscriber.subscribeHome(homeViewModel, 1, RxSchedulers.applySchedulers(homeViewModel.client.api.getMediaRow("latest")),
                    new LiveDataConsumer(homeViewModel.latest, 1), homeViewModel.disposables);
        }
        showContinueWatching();
        loadNativeAd();
        return binding.getRoot();
    }

    /** The continue-watching row follows the watch history kept on the device. */
    private void showContinueWatching() {
        View title = binding.getRoot().findViewById(R.id.continue_watching_title);
        RecyclerView row = binding.getRoot().findViewById(R.id.continue_watching);
        continueWatchingAdapter = new EpisodeDialogHelper(requireContext(), repository);
        continueWatchingAdapter.prefs = settingsManager;
        row.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(continueWatchingAdapter);
        repository.historyDao.getAllHistory().observe(getViewLifecycleOwner(), history -> {
            continueWatchingAdapter.items = history;
            continueWatchingAdapter.notifyDataSetChanged();
            title.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    /** The native ad slot: shown and loaded only when the settings turn it on and name a unit. */
    private void loadNativeAd() {
        Settings settings = settingsManager.getSettings();
        if (settings.getFacebookNative() == 1 && settings.getFacebookNativeUnitId() != null) {
            nativeAd = new NativeAd(requireActivity(), settings.getFacebookNativeUnitId());
            binding.nativeAdLayout.setVisibility(View.VISIBLE);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(this)).build());
        }
    }
}
