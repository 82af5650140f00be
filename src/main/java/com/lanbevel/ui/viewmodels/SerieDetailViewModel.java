/*
 * Requests a series' details, sends reports about it and deletes it from the local favorites,
 * publishing backend answers through MutableLiveData. Every subscription is added to
 * compositeDisposable, so onCleared cancels all pending ones together. Network calls go through
 * RxSchedulers.applySchedulers, while the delete runs on the IO scheduler with no callback.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Series;

import app.data.response.Credits;
import app.viewmodels.ModelErrorHandler;
import details.MovieDetailResponse;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import auth.TokenManager;
import network.ApiProvider;
import repository.CreditsRepository;
import rxutils.RxSchedulers;
import timber.log.Timber;
import viewmodel.LiveDataConsumer;

/** The series page's data: the series with its seasons and episodes, and its related series. */
public class SerieDetailViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CreditsRepository repository;
    public final ApiProvider settingsManager;
    public final TokenManager tokenManager;
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Credits> creditsLiveData = new MutableLiveData<>();

    public SerieDetailViewModel(CreditsRepository repository, ApiProvider settingsManager, TokenManager tokenManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
    }

    public void getSerieDetails(String id) {
        // Reads the series API key from the current settings on every call, so a changed key
        // applies to the next request. The answer goes to a LiveDataConsumer over
        // movieDetailMutableLiveData, and failures go to a ModelErrorHandler for this model.
        compositeDisposable.add(RxSchedulers.applySchedulers(repository.api.getSerie(id, settingsManager.getSettings().getSerieApiKey()))
                .subscribe(new LiveDataConsumer(movieDetailMutableLiveData, 0), new ModelErrorHandler(this, 0)));
    }

    /** Takes a series out of the user's list on the device. */
    public void updateWatchlist(Series serie) {
        // The delete runs on the IO scheduler and nothing observes its completion, so callers get
        // no signal when the row is gone.
        compositeDisposable.add(Completable.fromAction(() -> repository.favoritesDao.deleteSerie(serie))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    public static void handleError(SerieDetailViewModel model, Throwable e) {
        // Message and cause are joined into one string, so a throwable without a cause logs the
        // word null after the dash.
        Timber.i("In onError()%s", e.getMessage() + " - " + e.getCause());
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }

    public final MutableLiveData<com.lanbevel.data.model.report.Report> report = new MutableLiveData<>();

    /** Sends a report about the series; the backend's answer goes to report. */
    public void sendReport(String title, String message) {
        // The answer is set on report directly. Failures go to handleError, which only logs, so
        // report keeps its last value.
        compositeDisposable.add(RxSchedulers.applySchedulers(repository.api.report(title, message).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                .subscribe(report::setValue, e -> handleError(this, e)));
    }
}
