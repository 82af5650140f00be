package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ViewModelConsumer;

import com.lanbevel.data.model.upcoming.Upcoming;

import config.AppConfig;


import helpers.LiveDataConsumers;
import helpers.ObservableHelper;

import java.util.Objects;

import media.MediaService;

import details.MovieDetailResponse;

import repository.CreditsRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import timber.log.Timber;



public class UpcomingViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Upcoming> upcoming;
    public final MutableLiveData<MovieDetailResponse> upcomingState;
    public final MediaService settings;
    /**
     * The constructor leaves this null; the factory sets it afterwards, so nothing in the
     * constructor may rely on it.
     */
    public AppConfig appConfig;
    public final CreditsRepository repository;

    public UpcomingViewModel(CreditsRepository repository, MediaService settings) {
       this.repository = repository;
       this.settings = settings;
       this.upcoming = new MutableLiveData<>();
       this.upcomingState = new MutableLiveData<>();
    }

    /**
     * Static, with the view model passed in; a null model throws from requireNonNull before
     * anything is logged.
     */
    public static void onError(UpcomingViewModel model, Throwable e) {
        Objects.requireNonNull(model);
        e.printStackTrace();
        Timber.i("In onError()%s", e.getMessage());
    }

    // Fetches the upcoming items and posts each result to upcomingState.
    public void loadUpcoming() {
        Observable observable = ObservableHelper.prepare(repository.apiService
                .getUpcoming(repository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()));
        // Results go to upcomingState; the upcoming field is never written by this class.
        LambdaObserver observer = new LambdaObserver<>(LiveDataConsumers.create(upcomingState, upcomingState, 9),
                new ViewModelConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        // Handed to disposables so that onCleared also reaches this request; repeated loads each
        // add one more observer.
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

}
