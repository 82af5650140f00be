package com.lanbevel.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.lanbevel.data.local.LocalDatabase;
import com.lanbevel.ui.splash.SplashActivity;
import com.lanbevel.ui.upcoming.UpcomingTitlesActivity;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.viewmodels.HomeViewModel;
import com.lanbevel.ui.viewmodels.HomeViewModel_Factory;
import com.lanbevel.ui.viewmodels.SerieDetailViewModel;
import com.lanbevel.ui.viewmodels.UpcomingViewModel;
import com.lanbevel.ui.viewmodels.UpcomingViewModel_Factory;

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
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's object graph: builds the shared objects once and injects activities and fragments. */
public class AppInjector implements AndroidInjector<Object> {
    public final ApiProvider settingsManager = new ApiProvider();
    public SharedPreferences preferences;
    public TokenManager tokenManager;
    public AuthManager authManager;
    public FavoritesManager authRepository;
    public final CreditsRepository repository;
    public final ViewModelFactory viewModelFactory;

    public AppInjector() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppUtils.getBaseUrl())
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        repository = new CreditsRepository(retrofit.create(ApiInterface.class));
        MediaService mediaService = retrofit.create(MediaService.class);
        Map<Class<? extends ViewModel>, Provider<?>> creators = new HashMap<>();
        creators.put(HomeViewModel.class, new HomeViewModel_Factory(() -> repository, () -> settingsManager));
        creators.put(UpcomingViewModel.class, new UpcomingViewModel_Factory(() -> repository, () -> mediaService, () -> settingsManager));
        creators.put(SerieDetailViewModel.class, () -> new SerieDetailViewModel(repository, settingsManager, tokenManager));
        viewModelFactory = new ViewModelFactory(creators);
    }

    /** Also opens the records kept on the device for the repository. */
    public AppInjector(Context context) {
        this();
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        tokenManager = new TokenManager(preferences);
        authManager = new AuthManager(preferences);
        authRepository = new FavoritesManager(repository.api, tokenManager, authManager);
        LocalDatabase database = LocalDatabase.create(context);
        repository.historyDao = database.historyDao();
        repository.resumeDao = database.resumeDao();
        repository.favoritesDao = database.favoritesDao();
        repository.settingsManager = settingsManager;
        repository.configStore = settingsManager;
    }

    @Override
    public void inject(Object instance) {
        if (instance instanceof SplashActivity) {
            SplashActivity activity = (SplashActivity) instance;
            activity.settingsManager = settingsManager;
            activity.repository = repository;
        } else if (instance instanceof ValleVoActivity) {
            ValleVoActivity activity = (ValleVoActivity) instance;
            activity.settingsManager = settingsManager;
            activity.authManager = authManager;
            activity.tokenManager = tokenManager;
            activity.mediaRepository = repository;
            activity.favoritesManager = authRepository;
            activity.viewModelFactory = viewModelFactory;
        } else if (instance instanceof EpisodeDetailsActivity) {
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
            activity.settingsManager = settingsManager;
            activity.authManager = authManager;
        } else if (instance instanceof MovieNotificationLaunchActivity) {
            MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) instance;
            activity.authManager = authManager::getUserInfo;
            activity.settingsManager = settingsManager::getSettings;
            activity.tokenManager = tokenManager::getToken;
        } else if (instance instanceof UpcomingTitlesActivity) {
            UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
            activity.appPrefs = settingsManager;
            activity.viewModelFactory = viewModelFactory;
        } else if (instance instanceof HomeFragment) {
            ((HomeFragment) instance).viewModelFactory = viewModelFactory;
        }
    }
}
