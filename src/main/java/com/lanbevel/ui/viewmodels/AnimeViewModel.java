/*
 * Runs media searches and anime reports for screens, each as an RxJava request subscribed on the
 * io scheduler and kept in one CompositeDisposable. Results are routed into the media or report
 * LiveData through consumers built by SavedViewModelFactory. Failures go to an AnimeErrorHandler
 * that holds this view model. Clearing the view model disposes every pending request.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.report.Report;

import app.data.response.Credits;

import details.MovieDetailResponse;

import handlers.AnimeErrorHandler;

import network.ApiProvider;

import repository.CreditsRepository;
import repository.MediaCache;

import rxutils.RxSchedulers;
import app.ads3.SavedViewModelFactory;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public class AnimeViewModel extends ViewModel {

    /**
     * Holds every request subscription so that onCleared can end them together.
     */
    public final CompositeDisposable disposables;
    public final MediaCache apiService;
    public final ApiProvider session;
    public final CreditsRepository client;
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<Credits> details = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> searchResult = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> trailerResult = new MutableLiveData<>();

    public AnimeViewModel(MediaCache apiService, CreditsRepository client, ApiProvider appPrefs) {
        disposables = new CompositeDisposable();
        new MutableLiveData<>();
        this.apiService = apiService;
        this.client = client;
        this.session = appPrefs;
    }

    // Logs a failed media request.
    public static void handleError(AnimeViewModel model, Throwable e) {
        // Timber's %s prints a missing message as "null", so an exception without one logs "In
        // onError()null".
        Timber.i("In onError()%s", e.getMessage());
    }

    public void search(String query) {
        // The query reaches searchMedia unchanged. The success consumer is built from the media
        // LiveData, and the error handler gets index 0 where sendReport passes 1.
        disposables.add(RxSchedulers.applySchedulers(apiService.searchMedia(query).subscribeOn(Schedulers.io()))
                .subscribe(SavedViewModelFactory.create(media, media, 0), new AnimeErrorHandler(this, 0)));
    }

    /** Sends a report about the anime; the backend's answer lands in report. */
    public void sendReport(String title, String message) {
        disposables.add(RxSchedulers.applySchedulers(client.api.report(title, message).subscribeOn(Schedulers.io()))
                .subscribe(SavedViewModelFactory.create(report, report, 1), new AnimeErrorHandler(this, 1)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes each subscription but leaves the container usable; after it, late
        // responses no longer reach the LiveData fields.
        disposables.clear();
    }
}
