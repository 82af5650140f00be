/*
 * Loads a movie or a cast member from the backend API through repository.api, sends reports, and
 * pushes each result into its own MutableLiveData for the pages to observe. Each call builds an
 * RxJava LambdaObserver from a LiveDataConsumer and an ErrorConsumer that share one number, runs
 * the request through RxSchedulers.applySchedulers, and adds the observer to disposables.
 * onCleared clears that set, so a request still running when the view model goes away stops
 * delivering.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.credits.Cast;
import com.lanbevel.data.model.report.Report;

import app.consumers.ErrorConsumer;
import app.data.response.Credits;
import details.MovieDetailResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import network.ApiProvider;
import repository.CreditsRepository;
import rxutils.RxSchedulers;
import viewmodel.LiveDataConsumer;

/** A movie's page and a cast member's page: what they load from the backend. */
public class MovieDetailViewModel extends ViewModel {
    public final CreditsRepository repository;
    public final ApiProvider authProvider;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Media> movieDetail = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> movieDetailResult = new MutableLiveData<>();
    public final MutableLiveData<Credits> creditsResult = new MutableLiveData<>();
    public final MutableLiveData<Object> resumeResult = new MutableLiveData<>();
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<Credits> castCredits = new MutableLiveData<>();
    public final MutableLiveData<String> castDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Cast> castDetail = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();

    public MovieDetailViewModel(CreditsRepository repository, ApiProvider authProvider) {
        this.repository = repository;
        this.authProvider = authProvider;
    }

    /** Loads the movie with this id into movieDetail. */
    public void loadMovie(String id) {
        // Functions.EMPTY_ACTION and emptyConsumer make completion and subscription do nothing, so
        // only the value consumer and the error consumer act.
        LambdaObserver observer = new LambdaObserver<>(new LiveDataConsumer(movieDetail, 1), new ErrorConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        RxSchedulers.applySchedulers(repository.api.getMovie(id)).subscribe(observer);
        // The observer goes into disposables right after subscribing, so onCleared can cancel it
        // even while the request is still in flight.
        disposables.add(observer);
    }

    /** Loads the cast member with this id into castDetail. */
    public void loadCast(int id) {
        // Follows the same pattern as loadMovie but writes to castDetail; if this is called twice,
        // whichever answer arrives last stays in castDetail.
        LambdaObserver observer = new LambdaObserver<>(new LiveDataConsumer(castDetail, 6), new ErrorConsumer(this, 6), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        RxSchedulers.applySchedulers(repository.api.getCast(id)).subscribe(observer);
        disposables.add(observer);
    }

    /** Sends a report about a title; the backend's answer goes to report. */
    public void sendReport(String title, String message) {
        // Each call sends its own request, so calling twice sends the report twice; nothing here
        // filters duplicates.
        LambdaObserver observer = new LambdaObserver<>(new LiveDataConsumer(report, 7), new ErrorConsumer(this, 7), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        RxSchedulers.applySchedulers(repository.api.report(title, message)).subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every running request and empties the set, while the LiveData fields keep
        // their last values.
        disposables.clear();
    }

    /** The page size of a cast member's paged filmography. */
    public final androidx.paging.PagedList.Config pagingConfig = new androidx.paging.PagedList.Config.Builder()
            .setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).build();
}
