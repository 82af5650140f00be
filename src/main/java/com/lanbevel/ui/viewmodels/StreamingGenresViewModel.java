package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.model.genres.GenresByID;

import dj.d_2;

import helpers.GenresErrorConsumer;
import helpers.LiveDataConsumers;
import helpers.ObservableHelper;

import k1.i_2;

import repository.CreditsRepository;

import wi.h_2;

import xi.a_2;

/**
 * Every observer from loadGenres is handed to disposables, and onCleared calls on disposables, so
 * requests end with the view model.
 */
public class StreamingGenresViewModel extends ViewModel {
    public final a_2 disposables = new a_2(0);
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final i_2.b_2 pagingConfig = new i_2.b_2(12, 12, false, 12, Integer.MAX_VALUE);
    public final CreditsRepository repository;

    public StreamingGenresViewModel(CreditsRepository repository) {
        this.repository = repository;
    }

    // Fetches the streaming genres and posts each result to genres.
    public void loadGenres() {
        // The API key is read from settings on each call, so a changed key takes effect on the
        // next load.
        h_2 observable = ObservableHelper.prepare(repository.apiService
                .getStreamingGenres(repository.settingsManager.getSettings().apiKey)
                .g(oj.a_2.b));
        // genres is passed as both consumer targets; failures go to a GenresErrorConsumer built
        // around this view model.
        d_2 observer = new d_2<>(LiveDataConsumers.create(genres, genres, 7),
                new GenresErrorConsumer(this), bj.a_2.c, bj.a_2.d);
        observable.b(observer);
        disposables.b(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
