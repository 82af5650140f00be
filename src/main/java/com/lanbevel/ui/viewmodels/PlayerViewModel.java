package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** The player's data: the details its menus load. */
public class PlayerViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }

    /** Where the details come from, and the details the player's menus show. */
    public repository.CreditsRepository mediaRepository;
    public final androidx.lifecycle.MutableLiveData<com.lanbevel.data.local.entity.Media> movieDetail =
            new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<app.stream.StreamLink> seasonDetail = new androidx.lifecycle.MutableLiveData<>();

    /** Loads a title's details into movieDetail; a failed request leaves it as it was. */
    public void loadMovieDetail(String id, String apiKey) {
        compositeDisposable.add(mediaRepository.apiService.getMovie(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(movieDetail::setValue, error -> { }));
    }

    /** The titles related to a movie, loaded when it ends: a new answer for each end. */
    public androidx.lifecycle.LiveData<details.MovieDetailResponse> loadRelated(String id, String apiKey) {
        androidx.lifecycle.MutableLiveData<details.MovieDetailResponse> related = new androidx.lifecycle.MutableLiveData<>();
        compositeDisposable.add(mediaRepository.api.getMovieDetails(Integer.parseInt(id), apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(related::setValue, error -> { }));
        return related;
    }
}
