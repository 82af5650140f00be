package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ViewModelConsumer;

import com.lanbevel.data.model.upcoming.Upcoming;

import config.AppConfig;

import dj.d_2;

import helpers.LiveDataConsumers;
import helpers.ObservableHelper;

import java.util.Objects;

import media.MediaService;

import details.MovieDetailResponse;

import repository.CreditsRepository;

import wi.h_2;

import xi.a_2;

public class UpcomingViewModel extends ViewModel {

    public final a_2 disposables = new a_2(0);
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
        gr.a_2.c("In onError()%s", e.getMessage());
    }

    // Fetches the upcoming items and posts each result to upcomingState.
    public void loadUpcoming() {
        h_2 observable = ObservableHelper.prepare(repository.apiService
                .getUpcoming(repository.settingsManager.getSettings().apiKey)
                .g(oj.a_2.b));
        // Results go to upcomingState; the upcoming field is never written by this class.
        d_2 observer = new d_2<>(LiveDataConsumers.create(upcomingState, upcomingState, 9),
                new ViewModelConsumer(this, 1), bj.a_2.c, bj.a_2.d);
        observable.b(observer);
        // Handed to disposables so that onCleared also reaches this request; repeated loads each
        // add one more observer.
        disposables.b(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }

}
