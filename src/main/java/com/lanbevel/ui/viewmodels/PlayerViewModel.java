package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.local.entity.Media;

import app.stream.StreamLink;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.CreditsRepository;
import rxutils.RxSchedulers;
import timber.log.Timber;

/** The player's data: the details its menus load. */
public class PlayerViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CreditsRepository repository;
    /** The movie (or live stream) whose episodes menu the player shows. */
    public final MutableLiveData<Media> movieDetail = new MutableLiveData<>();
    /** The seasons of the series or anime playing, as their episode streams. */
    public final MutableLiveData<StreamLink> seasonDetail = new MutableLiveData<>();

    public PlayerViewModel(CreditsRepository repository) {
        this.repository = repository;
    }

    /** Loads the movie with this id (asked for with the settings' key) into movieDetail. */
    public void loadMovieDetail(String id, String key) {
        compositeDisposable.add(RxSchedulers.applySchedulers(repository.api.getMovie(id, key).subscribeOn(Schedulers.io()))
                .subscribe(movieDetail::setValue, e -> Timber.i("In onError()%s", e.getMessage())));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
