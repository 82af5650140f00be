/*
 * Backs the My List screen with two sources. moviesResult fetches the favourite movies from the
 * API each time it gains an active observer and resets to null once it has none, while
 * seriesResult is a LiveData taken straight from the local favourites DAO. clearHistory deletes
 * the watch history on an IO thread, and onCleared disposes every subscription these calls added.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Series;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.CreditsRepository;
import rxutils.RxSchedulers;
import timber.log.Timber;
import viewmodel.LiveDataConsumer;

/** My List without an account: the favourite movies saved through the app and the series kept on the device. */
public class MoviesListViewModel extends ViewModel {
    public final CreditsRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Loaded again each time My List starts watching it, and let go when it stops, so a title
     * removed meanwhile is not shown on the next visit.
     */
    public final MutableLiveData<List<Media>> moviesResult = new MutableLiveData<List<Media>>() {
        @Override
        protected void onActive() {
            // Each activation adds a new subscription to compositeDisposable; an error is only
            // logged, leaving the value at null after an earlier onInactive.
            compositeDisposable.add(RxSchedulers.applySchedulers(repository.api.getFavoriteMovies().subscribeOn(Schedulers.io()))
                    .subscribe(new LiveDataConsumer(this, 0), e -> Timber.i("In onError()%s", e.getMessage())));
        }

        @Override
        protected void onInactive() {
            // onInactive runs on the main thread, so setValue can be used directly instead of
            // postValue.
            setValue(null);
        }
    };
    public final LiveData<List<Series>> seriesResult;

    public MoviesListViewModel(CreditsRepository repository) {
        this.repository = repository;
        // Obtained once in the constructor, so every observer of this view model shares the same
        // LiveData.
        seriesResult = repository.favoritesDao.getFavoriteSeries();
    }

    /** Empties the watch history kept on the device. */
    public void clearHistory() {
        // Runs on an IO thread with no callbacks attached, so the caller learns nothing of when
        // the history is gone.
        compositeDisposable.add(io.reactivex.rxjava3.core.Completable.fromAction(repository::clearHistory)
                .subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
