package app.ui.home;

import com.lanbevel.ui.viewmodels.MoviesListViewModel;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lanbevel.R;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.upcoming.UpcomingFragment;
import com.lanbevel.ui.viewmodels.CastersViewModel;
import com.lanbevel.ui.viewmodels.HomeViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.browse.BrowseFragment;
import app.databinding.HomeScreenBinding;
import app.playback.SourcePlayerController;
import app.ui.cast.CastAdapter;
import app.ui.media.BaseTask;
import app.ui.media.HomeAdapter;
import app.ui.media.MediaAdapter2;
import app.ui.media.MediaAdapter3;
import app.ui.media.MediaAdapter4;
import app.ui.media.PinnedAdapter;
import app.ui.media.TopMediaAdapter;
import auth.AuthManager;
import details.MovieDetailResponse;
import io.reactivex.rxjava3.core.Observable;
import network.ApiProvider;
import repository.CreditsRepository;
import settings.SubscriptionStatus;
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
    @Inject
    public AuthManager authManager;
    public HomeScreenBinding binding;
    public HomeViewModel homeViewModel;
    /** Clears the watch history when the user confirms the clear-history dialog. */
    public MoviesListViewModel moviesListViewModel;
    /** The featured cards. */
    public BaseTask featuredAdapter;
    public MediaAdapter2 latestAdapter;
    public SourcePlayerController continueWatchingAdapter;
    /** The new episodes of series and animes. */
    public HomeAdapter latestEpisodesAdapter;
    /** The adapter or view of each row, by the kind of its HomeDataObserver. */
    public final List<Object> rows = new ArrayList<>();
    public NativeAd nativeAd;
    public AdOptionsView adOptionsView;
    public MediaView nativeAdMediaView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_screen, container, false);
        rows.clear();
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        featuredAdapter = new BaseTask(requireContext(), PreferenceManager.getDefaultSharedPreferences(requireContext()), settingsManager, authManager);
        featuredAdapter.creditsRepository = repository;
        featuredAdapter.authRepository = repository;
        featuredAdapter.streamRepository = repository;
        show(binding.recyclerHome, featuredAdapter);
        latestAdapter = new MediaAdapter2();
        latestAdapter.context = requireContext();
        show(binding.recymovies, latestAdapter);
        load(featuredAdapter, "featured", homeViewModel.featured);
        load(latestAdapter, "latest", homeViewModel.latest);
        latestEpisodesAdapter = new HomeAdapter(requireContext(), settingsManager, authManager, repository);
        load(row(R.id.new_episodes_row, R.string.new_episodes, latestEpisodesAdapter), homeViewModel.client.api.getLatestEpisodes(), homeViewModel.latestEpisodes);
        load(row(R.id.trending_row, R.string.trending, new TopMediaAdapter()), "trending", homeViewModel.trending);
        load(row(R.id.popular_row, R.string.popular, new MediaAdapter4()), "popular", homeViewModel.popular);
        load(row(R.id.top_rated_row, R.string.top_rated, new TopMediaAdapter()), "top_rated", homeViewModel.topRated);
        load(row(R.id.recommended_row, R.string.recommended, new MediaAdapter3()), "recommended", homeViewModel.recommended);
        load(row(R.id.new_releases_row, R.string.new_releases, new PinnedAdapter()), "new_releases", homeViewModel.newReleases);
        load(row(R.id.kids_row, R.string.kids, new PinnedAdapter()), "kids", homeViewModel.kids);
        load(row(R.id.documentaries_row, R.string.documentaries, new MediaAdapter4()), "documentaries", homeViewModel.documentaries);
        load(row(R.id.action_row, R.string.action, new MediaAdapter4()), "action", homeViewModel.actionRow);
        load(row(R.id.comedy_row, R.string.comedy, new MediaAdapter4()), "comedy", homeViewModel.comedyRow);
        load(row(R.id.horror_row, R.string.horror, new MediaAdapter4()), "horror", homeViewModel.horrorRow);
        CastAdapter castAdapter = new CastAdapter(requireContext(), 2);
        row(R.id.popular_cast_row, R.string.popular_cast, castAdapter);
        new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class).casters.observe(getViewLifecycleOwner(), castAdapter::submitList);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.upcoming_container, new UpcomingFragment()).commit();
        }
        showContinueWatching();
        showSuggestForm();
        binding.getRoot().findViewById(R.id.my_list_button).setOnClickListener(v ->
                ((BaseActivity) requireActivity()).changeFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName()));
        loadNativeAd();
        endSubscription();
        return binding.getRoot();
    }

    /** A row of Home: its title, and its list drawn by the given adapter. */
    private RecyclerView.Adapter<?> row(int id, int title, RecyclerView.Adapter<?> adapter) {
        View row = binding.getRoot().findViewById(id);
        ((TextView) row.findViewById(R.id.row_title)).setText(title);
        show(row.findViewById(R.id.row_list), adapter);
        return adapter;
    }

    private void show(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    private void load(Object view, String row, MutableLiveData<MovieDetailResponse> field) {
        load(view, homeViewModel.client.api.getMediaRow(row), field);
    }

    /**
     * Fills the row's view model field from the backend, unless it holds its titles already; the
     * field's HomeDataObserver puts them in the row's adapter or view, the kind telling the rows apart.
     */
    private void load(Object view, Observable<?> request, MutableLiveData<?> field) {
        int kind = rows.size();
        rows.add(view);
        LiveDataBinder.observeWith(this, kind, field, getViewLifecycleOwner());
        if (field.getValue() == null) {
            HomeSubscriber.subscribeHome(homeViewModel, kind, RxSchedulers.applySchedulers(request),
                    new LiveDataConsumer(field, kind), homeViewModel.disposables);
        }
    }

    /** The suggestion form: what it sends goes to the backend, whose answer closes it. */
    private void showSuggestForm() {
        Dialog form = new Dialog(requireActivity());
        form.setContentView(R.layout.dialog_suggest);
        form.findViewById(R.id.suggest_send).setOnClickListener(v -> homeViewModel.loadSuggestions(
                ((TextView) form.findViewById(R.id.suggest_name)).getText().toString(),
                ((TextView) form.findViewById(R.id.suggest_message)).getText().toString()));
        homeViewModel.suggestions.observe(getViewLifecycleOwner(), new SuggestResultObserver(this, form, 0));
        binding.getRoot().findViewById(R.id.suggest_button).setOnClickListener(v -> form.show());
    }

    /**
     * A subscription whose last day has passed is ended on the backend; the account it answers is
     * kept, and the notice sends the user back to the start.
     */
    private void endSubscription() {
        SubscriptionStatus user = authManager.getUser();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        if (Integer.valueOf(1).equals(user.getPremium()) && user.getExpiredIn() != null && user.getExpiredIn().compareTo(today) <= 0) {
            RxSchedulers.applySchedulers(repository.api.cancelSubscription().doOnNext(authManager::saveUser))
                    .subscribe(new SubscriptionEndedNotifier(this));
        }
    }

    /** The continue-watching row follows the watch history kept on the device. */
    private void showContinueWatching() {
        View title = binding.getRoot().findViewById(R.id.continue_watching_title);
        RecyclerView row = binding.getRoot().findViewById(R.id.continue_watching);
        continueWatchingAdapter = new SourcePlayerController(requireContext(), settingsManager, authManager, repository);
        show(row, continueWatchingAdapter);
        repository.historyDao.getAllHistory().observe(getViewLifecycleOwner(), history -> {
            continueWatchingAdapter.setItems(history);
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
