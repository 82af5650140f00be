/*
 * Builds the app's shared objects once, in the constructor, and hands them to screens by field
 * assignment when inject is called. The constructor first creates the preferences and the token
 * and auth managers, then a Retrofit client whose OkHttp interceptor adds the stored token. Next
 * it builds the CreditsRepository, filled with the API service, the ApiProvider and the local
 * database's DAOs, and finally a map from ViewModel class to provider, wrapped in one
 * ViewModelFactory. inject tests the instance against a fixed chain of instanceof checks and
 * copies that screen's fields from these singletons, so every screen shares one repository, one
 * ApiProvider and one factory.
 */
package com.lanbevel.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.lanbevel.ui.login.LoginActivity;
import com.lanbevel.ui.payment.Payment;
import com.lanbevel.ui.payment.PaymentPaypal;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.profile.EditProfileActivity;
import com.lanbevel.ui.register.RegistrationSucess;
import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.data.local.LocalDatabase;
import com.lanbevel.ui.splash.SplashActivity;
import com.lanbevel.ui.upcoming.UpcomingTitlesActivity;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.viewmodels.StreamingDetailViewModel;
import com.lanbevel.ui.viewmodels.AnimeViewModel;
import com.lanbevel.ui.viewmodels.AnimeViewModel_Factory;
import com.lanbevel.ui.viewmodels.StreamingGenresViewModel;
import com.lanbevel.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.lanbevel.ui.viewmodels.NetworksViewModel;
import com.lanbevel.ui.viewmodels.SearchViewModel;
import com.lanbevel.ui.viewmodels.MoviesListViewModel;
import com.lanbevel.ui.viewmodels.HomeViewModel;
import com.lanbevel.ui.viewmodels.CastersViewModel;
import com.lanbevel.ui.viewmodels.CastersViewModel_Factory;
import com.lanbevel.ui.viewmodels.HomeViewModel_Factory;
import com.lanbevel.ui.viewmodels.SerieDetailViewModel;
import com.lanbevel.ui.viewmodels.UpcomingViewModel;
import com.lanbevel.ui.viewmodels.UpcomingViewModel_Factory;
import com.lanbevel.ui.viewmodels.MovieDetailViewModel;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.viewmodels.LoginViewModel;
import com.lanbevel.ui.viewmodels.LoginViewModel_Factory;
import com.lanbevel.ui.viewmodels.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import api.MediaService;
import app.ads2.AppUtils;
import app.ui.home.HomeFragment;
import auth.AuthManager;
import auth.TokenManager;
import dagger.android.AndroidInjector;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiInterface;
import network.ApiProvider;
import okhttp3.OkHttpClient;
import repository.CreditsRepository;
import repository.FavoritesManager;
import repository.MediaCache;
import app.browse.FavouriteMoviesFragment;
import app.browse.FavouriteListFragment;
import app.browse.FavouriteSeriesFragment;
import app.reward.SearchFragment;
import app.streaming.ads.StreamingFragment;
import app.ui.discover.BrowseFragment;
import app.ui.discover.GenreTabsFragment;
import app.ui.discover.GenresFragment;
import app.ui.discover.GenresFragment2;
import app.ui.discover.NetworkTabFragment;
import app.ui.discover.NetworksFragment;
import com.lanbevel.ui.upcoming.UpcomingFragment;
import com.lanbevel.ui.viewmodels.GenresViewModel;
import com.lanbevel.ui.viewmodels.GenresViewModel_Factory;
import config.ConfigSource;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's object graph: builds the shared objects once and injects activities and fragments. */
public class AppInjector implements AndroidInjector<Object> {
    /**
     * The one ApiProvider, created at field initialisation so it exists before the constructor
     * body runs; it is handed to the repository three times and to most screens.
     */
    public final ApiProvider settingsManager = new ApiProvider();
    public final CreditsRepository repository;
    public final MediaCache mediaCache;
    public final ViewModelFactory viewModelFactory;
    public final SharedPreferences preferences;
    public final TokenManager tokenManager;
    public final AuthManager authManager;
    /**
     * Holds a FavoritesManager built from repository.api, tokenManager and authManager;
     * LoginViewModel, PaymentViewModel and the favourites fragments all receive this same
     * instance.
     */
    public final FavoritesManager authRepository;

    public AppInjector(Context context) {
        // The file name is the package name plus "_preferences", the same file Android's
        // PreferenceManager default preferences use, so values written through either are shared.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // Both managers wrap this one preferences object, and tokenManager must exist before the
        // Retrofit client below, whose interceptor reads it.
        tokenManager = new TokenManager(preferences);
        authManager = new AuthManager(preferences);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppUtils.getBaseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    // The signed-in account's requests carry its token.
                    String token = tokenManager.getToken().getAccessToken();
                    // A null token sends the request unchanged. Otherwise a copy of the request
                    // gets the header, e.g. token abc gives Authorization: Bearer abc, replacing
                    // any Authorization header already set.
                    return chain.proceed(token == null ? chain.request()
                            : chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
                }).build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Everything below reads repository or repository.api, so this must stay first; the
        // repository's collaborators are then set field by field.
        repository = new CreditsRepository(retrofit.create(ApiInterface.class));
        // The same ApiProvider also goes in as configProvider and configStore below, so all three
        // share one state.
        repository.settingsManager = settingsManager;
        // Also opens the records kept on the device for the repository.
        LocalDatabase database = LocalDatabase.create(context);
        repository.historyDao = database.historyDao();
        repository.resumeDao = database.resumeDao();
        repository.favoritesDao = database.favoritesDao();
        repository.mediaDao = database.mediaDao();
        repository.downloads = database.downloadDao();
        // imdbApi is set to the same object as repository.api, not to a service of its own.
        repository.imdbApi = repository.api;
        repository.configProvider = settingsManager;
        repository.configStore = settingsManager;
        // A second service from the same Retrofit, so it shares the base URL, the token
        // interceptor, the io scheduler and the Gson converter.
        MediaService mediaService = retrofit.create(MediaService.class);
        // Maps each ViewModel class to the provider that builds it; ViewModelFactory gets only
        // what is put here, so a new ViewModel needs an entry.
        Map<Class<? extends ViewModel>, Provider<?>> creators = new HashMap<>();
        // The generated factories take providers; these lambdas return the already-built
        // singletons, so every ViewModel they make shares the same repository and ApiProvider.
        creators.put(HomeViewModel.class, new HomeViewModel_Factory(() -> repository, () -> settingsManager));
        creators.put(CastersViewModel.class, new CastersViewModel_Factory(() -> repository, () -> mediaService, () -> settingsManager));
        creators.put(UpcomingViewModel.class, new UpcomingViewModel_Factory(() -> repository, () -> mediaService, () -> settingsManager));
        // A direct lambda provider: each call builds a new SerieDetailViewModel around the shared
        // singletons.
        creators.put(SerieDetailViewModel.class, () -> new SerieDetailViewModel(repository, settingsManager, tokenManager));
        creators.put(MovieDetailViewModel.class, (Provider<MovieDetailViewModel>) () -> new MovieDetailViewModel(repository, settingsManager));
        // Assigned before the two entries that use it, because a lambda may not read a final field
        // that is not yet definitely assigned; moving this line down stops compilation.
        authRepository = new FavoritesManager(repository.api, tokenManager, authManager);
        creators.put(LoginViewModel.class, new LoginViewModel_Factory(() -> authRepository));
        creators.put(PaymentViewModel.class, () -> new PaymentViewModel(authRepository));
        // Same ordering rule as authRepository: mediaCache and its mediaDao are set before the
        // AnimeViewModel entry that reads it.
        mediaCache = new MediaCache(repository.api);
        mediaCache.mediaDao = database.mediaDao();
        creators.put(AnimeViewModel.class, new AnimeViewModel_Factory(() -> mediaCache, () -> repository, () -> settingsManager));
        creators.put(StreamingGenresViewModel.class, new StreamingGenresViewModel_Factory(() -> repository));
        creators.put(StreamingDetailViewModel.class, (Provider<StreamingDetailViewModel>) () -> new StreamingDetailViewModel(repository, settingsManager));
        creators.put(NetworksViewModel.class, (Provider<NetworksViewModel>) () -> new NetworksViewModel(repository, settingsManager));
        creators.put(SearchViewModel.class, (Provider<SearchViewModel>) () -> new SearchViewModel(repository));
        creators.put(MoviesListViewModel.class, (Provider<MoviesListViewModel>) () -> new MoviesListViewModel(repository));
        creators.put(GenresViewModel.class, new GenresViewModel_Factory(() -> repository, () -> mediaService, () -> settingsManager));
        // Built last, after every entry is in the map.
        viewModelFactory = new ViewModelFactory(creators);
    }

    /**
     * The first matching instanceof branch wins and no later one runs; an instance matching none
     * is left untouched without error.
     */
    @Override
    public void inject(Object instance) {
        if (instance instanceof SplashActivity) {
            SplashActivity activity = (SplashActivity) instance;
            activity.settingsManager = settingsManager;
            // The splash screen gets only the ApiProvider and the repository, with no auth or
            // token state.
            activity.repository = repository;
        } else if (instance instanceof ValleVoActivity) {
            ValleVoActivity activity = (ValleVoActivity) instance;
            activity.settingsManager = settingsManager;
            activity.authManager = authManager;
            activity.tokenManager = tokenManager;
            activity.mediaRepository = repository;
            activity.favoritesManager = authRepository;
            activity.viewModelFactory = viewModelFactory;
            // The one CreditsRepository fills both mediaRepository and downloadRepository.
            activity.downloadRepository = repository;
        } else if (instance instanceof EpisodeDetailsActivity) {
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
            activity.settingsManager = settingsManager;
            activity.authManager = authManager;
            activity.tokenManager = tokenManager;
        } else if (instance instanceof MovieNotificationLaunchActivity) {
            MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) instance;
            // Gets method references instead of objects, so each call goes to authManager,
            // settingsManager or tokenManager at that moment and sees current values.
            activity.authManager = authManager::getUserInfo;
            activity.settingsManager = settingsManager::getSettings;
            activity.tokenManager = tokenManager::getToken;
        } else if (instance instanceof UpcomingTitlesActivity) {
            UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
            // appPrefs receives the ApiProvider, not the SharedPreferences.
            activity.appPrefs = settingsManager;
            activity.viewModelFactory = viewModelFactory;
        } else if (instance instanceof MovieDetailsActivity) {
            MovieDetailsActivity activity = (MovieDetailsActivity) instance;
            activity.viewModelFactory = viewModelFactory;
            activity.apiProvider = settingsManager;
            activity.creditsRepository = repository;
            activity.authManager = authManager;
        } else if (instance instanceof CastDetailsActivity) {
            ((CastDetailsActivity) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof StreamingetailsActivity) {
            StreamingetailsActivity activity = (StreamingetailsActivity) instance;
            activity.settingsManager = settingsManager;
            activity.mediaRepository = repository;
            activity.viewModelFactory = viewModelFactory;
        } else if (instance instanceof AnimeDetailsActivity) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
            activity.settingsManager = settingsManager;
            activity.mediaRepository = repository;
            activity.viewModelFactory = viewModelFactory;
        } else if (instance instanceof HomeFragment) {
            ((HomeFragment) instance).viewModelFactory = viewModelFactory;
            ((HomeFragment) instance).settingsManager = settingsManager;
            ((HomeFragment) instance).repository = repository;
            ((HomeFragment) instance).authManager = authManager;
        } else if (instance instanceof LoginActivity) {
            LoginActivity activity = (LoginActivity) instance;
            activity.viewModelFactory = viewModelFactory;
            // Login gets the raw SharedPreferences alongside tokenManager, so writes there land in
            // the same file the token and auth managers read.
            activity.sharedPreferences = preferences;
            activity.tokenManager = tokenManager;
        } else if (instance instanceof EditProfileActivity) {
            ((EditProfileActivity) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof RegistrationSucess) {
            ((RegistrationSucess) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof SettingsActivity) {
            SettingsActivity activity = (SettingsActivity) instance;
            activity.viewModelFactory = viewModelFactory;
            activity.preferences = preferences;
            activity.authManager = authManager;
            activity.settingsManager = settingsManager;
            // historyRepository is the shared CreditsRepository.
            activity.historyRepository = repository;
        } else if (instance instanceof Payment) {
            ((Payment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof PaymentPaypal) {
            ((PaymentPaypal) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof SearchFragment) {
            SearchFragment fragment = (SearchFragment) instance;
            // navigator gets a fresh ConfigSource over the shared preferences on each inject,
            // unlike the other fields, which are shared singletons; viewModelFactoryHolder and
            // viewModelFactory both get the one factory.
            fragment.navigator = new ConfigSource(preferences);
            fragment.viewModelFactoryHolder = viewModelFactory;
            fragment.preferences = settingsManager;
            fragment.fetchConfig = repository;
            fragment.settings = mediaCache;
            fragment.viewModelFactory = viewModelFactory;
        } else if (instance instanceof StreamingFragment) {
            ((StreamingFragment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof app.browse.BrowseFragment) {
            ((app.browse.BrowseFragment) instance).settings = settingsManager;
        } else if (instance instanceof BrowseFragment) {
            ((BrowseFragment) instance).settings = settingsManager;
        } else if (instance instanceof FavouriteMoviesFragment) {
            // The movies and series favourites fragments receive identical wiring; keep the two
            // branches in step.
            FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
            fragment.watchlistRepository = repository;
            fragment.settings = settingsManager;
            fragment.viewModelFactory = viewModelFactory;
            fragment.movieRepository = authRepository;
            fragment.session = tokenManager;
        } else if (instance instanceof FavouriteSeriesFragment) {
            FavouriteSeriesFragment fragment = (FavouriteSeriesFragment) instance;
            fragment.watchlistRepository = repository;
            fragment.settings = settingsManager;
            fragment.viewModelFactory = viewModelFactory;
            fragment.movieRepository = authRepository;
            fragment.session = tokenManager;
        } else if (instance instanceof FavouriteListFragment) {
            FavouriteListFragment fragment = (FavouriteListFragment) instance;
            // FavouriteListFragment reads through repository and mediaCache directly and gets no
            // ViewModel factory.
            fragment.repository = repository;
            fragment.mediaCache = mediaCache;
            fragment.settings = settingsManager;
        } else if (instance instanceof GenresFragment) {
            ((GenresFragment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof GenresFragment2) {
            ((GenresFragment2) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof GenreTabsFragment) {
            ((GenreTabsFragment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof NetworksFragment) {
            ((NetworksFragment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof NetworkTabFragment) {
            ((NetworkTabFragment) instance).viewModelFactory = viewModelFactory;
        } else if (instance instanceof UpcomingFragment) {
            ((UpcomingFragment) instance).viewModelFactory = viewModelFactory;
            ((UpcomingFragment) instance).apiProvider = settingsManager;
        } else if (instance instanceof EasyPlexMainPlayer) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
            // The player gets the same four collaborators as MovieDetailsActivity, so its settings
            // and auth state match what that screen saw.
            player.apiProvider = settingsManager;
            player.creditsRepository = repository;
            player.authManager = authManager;
            player.viewModelFactory = viewModelFactory;
        } else if (instance instanceof BaseActivity) {
            ((BaseActivity) instance).settingsManager = settingsManager;
            ((BaseActivity) instance).authManager = authManager;
        }
    }
}
