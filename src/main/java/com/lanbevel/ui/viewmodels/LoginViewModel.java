/*
 * Handles account work for login screens. Session, profile and settings loads are RxJava requests
 * on the io scheduler: results go to logoutResult, profileResult and settingsResult, and errors go
 * to LoginErrorHandler. signIn and signUp instead enqueue a call and return a new LiveData per
 * call, as does checkAccessCode. Rx subscriptions share one CompositeDisposable disposed in
 * onCleared; enqueued calls are not in it.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import handlers.LoginErrorHandler;

import repository.FavoritesManager;
import repository.SignInCallback;
import repository.SignUpCallback;

import rxutils.RxSchedulers;
import app.ads3.SavedViewModelFactory;

import resource.Resource;

import com.lanbevel.data.model.settings.Settings;
import settings.SubscriptionStatus;

import watchlist.WatchlistResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public class LoginViewModel extends ViewModel {

    public final CompositeDisposable disposables;
    public final FavoritesManager repository;
    public final MutableLiveData<WatchlistResponse> loginResult = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResponse> registerResult = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionStatus> profileResult = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionStatus> logoutResult = new MutableLiveData<>();
    public final MutableLiveData<Settings> settingsResult = new MutableLiveData<>();

    public LoginViewModel(FavoritesManager repository) {
        disposables = new CompositeDisposable();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
    }

    // Logs a failed account request.
    public static void handleError(LoginViewModel model, Throwable e) {
        Timber.i("In onError()%s", e.getMessage());
    }

    public void loadSession() {
        // The session answer is delivered into logoutResult, so screens observe that field for it;
        // the error handler gets index 6.
        disposables.add(RxSchedulers.applySchedulers(repository.getSession().subscribeOn(Schedulers.io()))
                .subscribe(SavedViewModelFactory.create(logoutResult, logoutResult, 29), new LoginErrorHandler(this, 6)));
    }

    public void loadProfile() {
        // Profile answers arrive in profileResult. Each call starts another request.
        disposables.add(RxSchedulers.applySchedulers(repository.api.getProfile().subscribeOn(Schedulers.io()))
                .subscribe(SavedViewModelFactory.create(profileResult, profileResult, 23), new LoginErrorHandler(this, 0)));
    }

    public void loadSettings() {
        // Settings answers arrive in settingsResult, with error index 4.
        disposables.add(RxSchedulers.applySchedulers(repository.api.getSettings().subscribeOn(Schedulers.io()))
                .subscribe(SavedViewModelFactory.create(settingsResult, settingsResult, 27), new LoginErrorHandler(this, 4)));
    }

    /**
     * Returns at once with an empty LiveData while the call runs asynchronously, and the
     * SignInCallback, which also holds the repository, is the only other holder of result. Callers
     * must observe the returned object, because each call makes a new one.
     */
    public LiveData<Resource<SubscriptionStatus>> signIn(String email, String password, String deviceId, String deviceName, String token) {
        MutableLiveData<Resource<SubscriptionStatus>> result = new MutableLiveData<>();
        repository.api.login(email, password, deviceId, deviceName, token).enqueue(new SignInCallback(repository, result));
        return result;
    }

    public LiveData<Resource<SubscriptionStatus>> signUp(String name, String email, String password, String deviceId, String token) {
        MutableLiveData<Resource<SubscriptionStatus>> result = new MutableLiveData<>();
        // This follows signIn's pattern with the register endpoint and a SignUpCallback; the call
        // is not tracked in disposables, so onCleared does not cancel it.
        repository.api.register(name, email, password, deviceId, token).enqueue(new SignUpCallback(repository, result));
        return result;
    }

    /**
     * The backend's answer to an access code, in a new LiveData per call; null when the backend
     * could not be asked, which the login's observers take as a wrong code.
     */
    public LiveData<access.WatchlistResponse> checkAccessCode(String code) {
        MutableLiveData<access.WatchlistResponse> result = new MutableLiveData<>();
        // LiveData's setValue throws off the main thread, so both handlers rely on applySchedulers
        // delivering there. The subscription is tracked, so clearing the view model before the
        // answer arrives leaves result with no value.
        disposables.add(RxSchedulers.applySchedulers(repository.api.checkAccessCode(code).subscribeOn(Schedulers.io()))
                .subscribe(result::setValue, e -> result.setValue(null)));
        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // This cancels only the Rx requests; calls started by signIn and signUp keep running.
        disposables.clear();
    }

    /** Whether the shown live stream is among the account's favourites. */
    public final MutableLiveData<WatchlistResponse> isStreamingFavoriteOnlineLiveData = new MutableLiveData<>();
}
