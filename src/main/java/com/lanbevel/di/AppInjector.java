package com.lanbevel.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lanbevel.data.local.LocalDatabase;
import com.lanbevel.ui.splash.SplashActivity;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.viewmodels.StreamingDetailViewModel;
import com.lanbevel.ui.viewmodels.AnimeViewModel;
import com.lanbevel.ui.viewmodels.AnimeViewModel_Factory;
import com.lanbevel.ui.viewmodels.StreamingGenresViewModel;
import com.lanbevel.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.lanbevel.ui.viewmodels.HomeViewModel;
import com.lanbevel.ui.viewmodels.HomeViewModel_Factory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.ads2.AppUtils;
import app.ui.home.HomeFragment;
import dagger.android.AndroidInjector;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiInterface;
import network.ApiProvider;
import okhttp3.OkHttpClient;
import repository.CreditsRepository;
import repository.MediaCache;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's object graph: builds the shared objects once and injects activities and fragments. */
public class AppInjector implements AndroidInjector<Object> {
    public final ApiProvider settingsManager = new ApiProvider();
    public final CreditsRepository repository;
    public final MediaCache mediaCache;
    public final ViewModelFactory viewModelFactory;

    public AppInjector() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppUtils.getBaseUrl())
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        repository = new CreditsRepository(retrofit.create(ApiInterface.class));
        repository.settingsManager = settingsManager;
        Map<Class<? extends ViewModel>, Provider<?>> creators = new HashMap<>();
        creators.put(HomeViewModel.class, new HomeViewModel_Factory(() -> repository, () -> settingsManager));
        mediaCache = new MediaCache(repository.api);
        creators.put(AnimeViewModel.class, new AnimeViewModel_Factory(() -> mediaCache, () -> repository, () -> settingsManager));
        creators.put(StreamingGenresViewModel.class, new StreamingGenresViewModel_Factory(() -> repository));
        creators.put(StreamingDetailViewModel.class, (Provider<StreamingDetailViewModel>) () -> new StreamingDetailViewModel(repository, settingsManager));
        viewModelFactory = new ViewModelFactory(creators);
    }

    /** Also opens the records kept on the device for the repository. */
    public AppInjector(Context context) {
        this();
        LocalDatabase database = LocalDatabase.create(context);
        repository.historyDao = database.historyDao();
        repository.resumeDao = database.resumeDao();
        repository.favoritesDao = database.favoritesDao();
        mediaCache.mediaDao = database.mediaDao();
        repository.settingsManager = settingsManager;
        repository.configStore = settingsManager;
    }

    @Override
    public void inject(Object instance) {
        if (instance instanceof SplashActivity) {
            SplashActivity activity = (SplashActivity) instance;
            activity.settingsManager = settingsManager;
            activity.repository = repository;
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
        }
    }
}
