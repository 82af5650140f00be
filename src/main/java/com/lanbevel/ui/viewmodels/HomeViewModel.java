package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.suggestions.Suggest;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import details.MovieDetailResponse;

import handlers.HomeErrorHandler;
import handlers.LiveDataConsumer;

import network.ApiProvider;

import repository.CreditsRepository;

import rxutils.RxSchedulers;
import app.ads3.SavedViewModelFactory;

/**
 * Most rows are plain LiveData fields. The code here only writes suggestions.
 */
public class HomeViewModel extends ViewModel {

    public final ApiProvider session;
    public final xi.a_2 disposables;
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

    public HomeViewModel(CreditsRepository client, ApiProvider session) {
        disposables = new xi.a_2(0);
        this.client = client;
        this.session = session;
    }

    // Logs a failed home request with its cause.
    public static void handleError(HomeViewModel model, Throwable e) {
        gr.a_2.c("In onError()%s", e.getMessage() + " - " + e.getCause());
    }

    /**
     * The session id is read on every call, so each request uses whatever session is current at
     * that moment.
     */
    public void loadSuggestions(String id, String type) {
        String sessionId = this.session.getSession().id;
        // This is the same chain as the other loaders, written out step by step: the observer is
        // built, subscribed, then added to disposables.
        wi.h_2 observable = RxSchedulers.applySchedulers(client.api.getSuggestions(sessionId, id, type).g(oj.a_2.b));
        LiveDataConsumer onNext = SavedViewModelFactory.create(suggestions, suggestions, 22);
        HomeErrorHandler onError = new HomeErrorHandler(this, 16);
        dj.d_2 observer = new dj.d_2<>(onNext, onError, bj.a_2.c, bj.a_2.d);
        observable.b(observer);
        // Registering the observer here is what ties this request to onCleared below.
        disposables.b(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
