/*
 * Backs the home screen with LiveData rows and a session-aware suggestion request. loadSuggestions
 * reads the current session id and calls the suggestions endpoint on the io scheduler. It routes
 * results into suggestions through a SavedViewModelFactory consumer and errors into a
 * HomeErrorHandler. The subscription is kept in a CompositeDisposable that onCleared disposes.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.suggestions.Suggest;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import details.MovieDetailResponse;

import handlers.HomeErrorHandler;
import viewmodel.LiveDataConsumer;

import network.ApiProvider;

import repository.CreditsRepository;

import rxutils.RxSchedulers;
import app.ads3.SavedViewModelFactory;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public class HomeViewModel extends ViewModel {

    public final ApiProvider session;
    /**
     * Holds request subscriptions so that they end with the view model.
     */
    public final CompositeDisposable disposables;
    public final CreditsRepository client;
    public final MutableLiveData<MovieDetailResponse> trending = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> popular = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> topRated = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> upcoming = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> latest = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> featured = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> recommended = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> continueWatching = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> newReleases = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> kids = new MutableLiveData<>();
    public final MutableLiveData<Uti> supportedHosts = new MutableLiveData<>();
    public final MutableLiveData<Suggest> suggestions = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> documentaries = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> actionRow = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> comedyRow = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> horrorRow = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    /** The new episodes of series and animes, as the backend pages them. */
    public final MutableLiveData<model.PagedEpisodes> latestEpisodes = new MutableLiveData<>();

    public HomeViewModel(CreditsRepository client, ApiProvider session) {
        disposables = new CompositeDisposable();
        this.client = client;
        this.session = session;
    }

    // Logs a failed home request with its cause.
    public static void handleError(HomeViewModel model, Throwable e) {
        // The message and the cause are joined into one string; an exception with message
        // "timeout" and no cause logs "In onError()timeout - null".
        Timber.i("In onError()%s", e.getMessage() + " - " + e.getCause());
    }

    public void loadSuggestions(String id, String type) {
        // The session id is read at call time, so a later change of session affects only later
        // calls. If getSession() returns null here, this line throws.
        String sessionId = this.session.getSession().id;
        Observable observable = RxSchedulers.applySchedulers(client.api.getSuggestions(sessionId, id, type).subscribeOn(Schedulers.io()));
        LiveDataConsumer onNext = SavedViewModelFactory.create(suggestions, suggestions, 22);
        HomeErrorHandler onError = new HomeErrorHandler(this, 16);
        // The observer is built by hand with an empty completion action and an empty subscribe
        // hook, so only values and errors are handled; the observer is itself the Disposable.
        LambdaObserver observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        // It is added after subscribe, so a result or error delivered synchronously has already
        // run before the observer is tracked; clearing the view model after this point disposes
        // it.
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes each tracked request and leaves the container reusable.
        disposables.clear();
    }
}
