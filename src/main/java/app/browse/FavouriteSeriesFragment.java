/*
 * Shows the user's favourite series in a three-column grid, or the empty-state container when
 * there are none. It keeps two adapters: favouriteAdapter (a MediaAdapter) receives the series
 * inside the loaded profile, and seriesAdapter receives the plain series list. observeFavourites
 * chooses the source the same way the movies page does, and SeriesListObserver attaches whichever
 * adapter matches. Unlike the movies page, MoviesListViewModel is scoped to this fragment here.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanbevel.R;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.viewmodels.LoginViewModel;
import com.lanbevel.ui.viewmodels.MoviesListViewModel;

import javax.inject.Inject;

import app.databinding.MyListBaseBinding;
import network.ApiProvider;
import auth.TokenManager;
import repository.CreditsRepository;
import repository.FavoritesManager;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

import org.jetbrains.annotations.NotNull;

public class FavouriteSeriesFragment extends Fragment implements Injectable, Refreshable {
    public MyListBaseBinding binding;
    @Inject
    public CreditsRepository watchlistRepository;
    @Inject
    public ApiProvider settings;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public FavoritesManager movieRepository;
    @Inject
    public TokenManager session;
    public MoviesListViewModel moviesViewModel;
    /**
     * Receives the plain seriesResult list, which SeriesListObserver uses in its non-zero mode.
     */
    public SeriesAdapter seriesAdapter;
    /**
     * Receives the series from the profile's SubscriptionStatus, which SeriesListObserver uses in
     * mode 0.
     */
    public MediaAdapter favouriteAdapter;
    public static final int DEFAULT_MODE = 0;
    public LoginViewModel loginViewModel;

    @Override
    public void refresh(boolean shouldReset) {
        // Only true reloads. Each call adds another observer for the current view lifecycle.
        if (shouldReset) {
            observeFavourites();
            seriesAdapter.notifyDataSetChanged();
        }
    }

    public final void observeFavourites() {
        // Account mode 1 together with a non-null access token selects the profile source;
        // anything else falls back to seriesResult.
        if (settings.getSettings().getAccountMode() == 1 && session.getToken().getAccessToken() != null) {
            loginViewModel.loadProfile();
            loginViewModel.profileResult.observe(getViewLifecycleOwner(), new SeriesListObserver(this,0));
        } else {
            moviesViewModel.seriesResult.observe(getViewLifecycleOwner(), new SeriesListObserver(this,1));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);

        // Fragment scope, so this instance does not share its series data with the activity's
        // other pages.
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        seriesAdapter = new SeriesAdapter(watchlistRepository);
        favouriteAdapter = new MediaAdapter(watchlistRepository, movieRepository, this);
        observeFavourites();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The first argument, 3, is the span count and matches the three grid columns; the spacing
        // is 0 dp.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches and re-observes on every resume, so the list reflects changes made on other
        // screens.
        observeFavourites();
        seriesAdapter.notifyDataSetChanged();
    }
}
