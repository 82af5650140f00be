package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import details.MovieDetailResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import network.ApiProvider;
import repository.CreditsRepository;
import timber.log.Timber;

/** A live stream's details: its related streams arrive in detailLiveData. */
public class StreamingDetailViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<MovieDetailResponse> detailLiveData = new MutableLiveData<>();
    public final CreditsRepository mediaRepository;
    public final ApiProvider settingsManager;

    public StreamingDetailViewModel(CreditsRepository mediaRepository, ApiProvider settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    // Logs a failed details request.
    public static void handleError(StreamingDetailViewModel model, Throwable e) {
        Timber.i("In onError()%s", e.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
