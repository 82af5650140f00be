/*
 * Fetches the backend's suggestion row for the Search screen and publishes it through results.
 * load starts the request, and onCleared cancels any that is still pending.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import details.MovieDetailResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.CreditsRepository;
import rxutils.RxSchedulers;
import timber.log.Timber;
import viewmodel.LiveDataConsumer;

/** The Search screen: the titles it suggests before a query; the queries go through the repository. */
public class SearchViewModel extends ViewModel {
    public final CreditsRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<MovieDetailResponse> results = new MutableLiveData<>();

    public SearchViewModel(CreditsRepository repository) {
        this.repository = repository;
    }

    /** The suggested titles: the backend's "search" row. */
    public void load() {
        // The request is subscribed on the IO scheduler and passed through
        // RxSchedulers.applySchedulers. The answer goes to a LiveDataConsumer over results, and a
        // failure is only logged, so results keeps its previous value.
        disposables.add(RxSchedulers.applySchedulers(repository.api.getMediaRow("search").subscribeOn(Schedulers.io()))
                .subscribe(new LiveDataConsumer(results, 0), e -> Timber.i("In onError()%s", e.getMessage())));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
