package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.model.genres.GenresByID;


import helpers.GenresErrorConsumer;
import helpers.LiveDataConsumers;
import helpers.ObservableHelper;

import androidx.paging.PagedList;

import repository.CreditsRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;



/**
 * Every observer from loadGenres is handed to disposables, and onCleared calls on disposables, so
 * requests end with the view model.
 */
public class StreamingGenresViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
    public final CreditsRepository repository;

    public StreamingGenresViewModel(CreditsRepository repository) {
        this.repository = repository;
    }

    // Fetches the streaming genres and posts each result to genres.
    public void loadGenres() {
        // The API key is read from settings on each call, so a changed key takes effect on the
        // next load.
        Observable observable = ObservableHelper.prepare(repository.apiService
                .getStreamingGenres(repository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()));
        // genres is passed as both consumer targets; failures go to a GenresErrorConsumer built
        // around this view model.
        LambdaObserver observer = new LambdaObserver<>(LiveDataConsumers.create(genres, genres, 7),
                new GenresErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
