package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.local.entity.Media;

import details.MovieDetailResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import managers.TokenManager;
import network.ApiProvider;
import repository.CreditsRepository;
import rxutils.RxSchedulers;
import viewmodel.LiveDataConsumer;

/** The series page's data: the series with its seasons and episodes, and its related series. */
public class SerieDetailViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CreditsRepository repository;
    public final ApiProvider settingsManager;
    public final TokenManager tokenManager;
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<MovieDetailResponse> relatedLiveData = new MutableLiveData<>();

    public SerieDetailViewModel(CreditsRepository repository, ApiProvider settingsManager, TokenManager tokenManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
    }

    public void getSerieDetails(String id) {
        compositeDisposable.add(RxSchedulers.applySchedulers(repository.api.getSerie(id, settingsManager.getSettings().getSerieApiKey()))
                .subscribe(new LiveDataConsumer(movieDetailMutableLiveData, 0), Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
