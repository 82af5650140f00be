/*
 * Loads backend answers for the player screen into LiveData. Each request goes through load, which
 * runs it on the IO scheduler and delivers it on the main thread into a fresh MutableLiveData.
 * load also registers the subscription in compositeDisposable, so onCleared stops any request
 * still pending. mediaRepository must be assigned before either loader is called.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** The player's data: the details its menus load. */
public class PlayerViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Disposes every pending request so that no answer arrives after the ViewModel is gone;
        // the container itself stays usable.
        compositeDisposable.clear();
    }

    /** Where the details come from, and the details the player's menus show. */
    public repository.CreditsRepository mediaRepository;
    /** The title's details asked for last: each request answers in a LiveData of its own, so an earlier caller's observer never sees a later answer. */
    public androidx.lifecycle.MutableLiveData<com.lanbevel.data.local.entity.Media> movieDetail =
            new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<app.stream.StreamLink> seasonDetail = new androidx.lifecycle.MutableLiveData<>();

    /** Loads a title's details into a new movieDetail; a failed request leaves it empty. */
    public void loadMovieDetail(String id, String apiKey) {
        // The field is replaced on each call, so observers must attach to movieDetail after
        // calling this.
        movieDetail = load(mediaRepository.apiService.getMovie(id));
    }

    /** The titles related to a movie, loaded when it ends: a new answer for each end. */
    public androidx.lifecycle.LiveData<details.MovieDetailResponse> loadRelated(String id, String apiKey) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id, before any request
        // starts.
        return load(mediaRepository.api.getMovieDetails(Integer.parseInt(id), apiKey));
    }

    /** One answer of the backend, in a LiveData of its own; a failed request leaves it empty. */
    public <T> androidx.lifecycle.MutableLiveData<T> load(io.reactivex.rxjava3.core.Observable<T> request) {
        androidx.lifecycle.MutableLiveData<T> answer = new androidx.lifecycle.MutableLiveData<>();
        // observeOn the main thread is needed because LiveData.setValue must run there. The empty
        // error callback keeps a failure away from RxJava's global error handler.
        compositeDisposable.add(request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(answer::setValue, error -> { }));
        return answer;
    }
}
