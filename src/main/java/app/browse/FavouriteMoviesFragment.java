/*
 * Shows the user's favourite movies in a three-column grid, or the empty-state container when
 * there are none. observeMovies picks the source: in account mode 1 with an access token it loads
 * the profile and observes profileResult, and otherwise it observes moviesResult. In both cases a
 * MovieListObserver fills the MoviesAdapter and attaches it to the list. onCreateView must create
 * the view models, adapter and binding before observeMovies, refresh or onResume use them.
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

public class FavouriteMoviesFragment extends Fragment implements Injectable, Refreshable {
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
    /**
     * Scoped to the activity in onCreateView, so other fragments of the same activity that use the
     * same factory get this same instance.
     */
    public MoviesListViewModel moviesViewModel;
    public MoviesAdapter adapter;
    /**
     * Passed to MovieListObserver to select its profile branch.
     */
    public static final int DEFAULT_MODE = 0;
    public LoginViewModel loginViewModel;

    @Override
    public void refresh(boolean shouldReset) {
        // Only true reloads. Each reload registers another observer on the chosen LiveData for the
        // current view lifecycle.
        if (shouldReset) {
            observeMovies();
            adapter.notifyDataSetChanged();
        }
    }

    public final void observeMovies() {
        // Both conditions must hold for the profile path. An account mode other than 1, or a
        // missing access token, falls back to the plain movie list.
        if (settings.getSettings().getAccountMode() == 1 && session.getToken().getAccessToken() != null) {
            loginViewModel.loadProfile();
            // Observers bound to getViewLifecycleOwner are removed when the view is destroyed.
            // getViewLifecycleOwner throws if no view exists, so this may only run while the view
            // is alive.
            loginViewModel.profileResult.observe(getViewLifecycleOwner(), new MovieListObserver(this,DEFAULT_MODE));
        } else {
            moviesViewModel.moviesResult.observe(getViewLifecycleOwner(), new MovieListObserver(this,1));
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
        moviesViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MoviesListViewModel.class);
        // Scoped to this fragment, so each FavouriteMoviesFragment instance loads its own profile.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        adapter = new MoviesAdapter(watchlistRepository,settings,movieRepository,session);
        observeMovies();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes do not trigger a full relayout of the list.
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is dropped, so the RecyclerView releases its
        // view holders together with the old view.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the favourites are fetched and observed again
        // each time the fragment resumes.
        observeMovies();
        adapter.notifyDataSetChanged();
    }
}
