/*
 * Holds a stream's LiveData and sends reports about it. sendReport passes the backend's answer to
 * a LiveDataConsumer over report and failures to a DetailErrorHandler. Its subscription is tracked
 * in compositeDisposable, so onCleared cancels it if it is still pending.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.model.report.Report;

import app.viewmodels.DetailErrorHandler;
import details.MovieDetailResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import network.ApiProvider;
import repository.CreditsRepository;
import rxutils.RxSchedulers;
import timber.log.Timber;
import viewmodel.LiveDataConsumer;

/** A live stream's details: its related streams arrive in detailLiveData. */
public class StreamingDetailViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<MovieDetailResponse> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final CreditsRepository mediaRepository;
    public final ApiProvider settingsManager;

    public StreamingDetailViewModel(CreditsRepository mediaRepository, ApiProvider settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    // Logs a failed details request.
    public static void handleError(StreamingDetailViewModel model, Throwable e) {
        // Logs only the throwable's message, without its cause or stack trace.
        Timber.i("In onError()%s", e.getMessage());
    }

    /** Sends a report about the stream; the backend's answer lands in report. */
    public void sendReport(String title, String message) {
        // Subscribes on the IO scheduler before RxSchedulers.applySchedulers is applied. Each call
        // sends a new report and adds another subscription to the container.
        compositeDisposable.add(RxSchedulers.applySchedulers(mediaRepository.api.report(title, message).subscribeOn(Schedulers.io()))
                .subscribe(new LiveDataConsumer(report, 0), new DetailErrorHandler(this, 0)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing after super.onCleared stops any report still in flight, so report is not set
        // once the ViewModel is gone.
        compositeDisposable.clear();
    }
}
