/*
 * Supplies the plans screen and the step that follows a payment. loadPlans fetches the plans
 * through an Rx stream held in disposables and writes them into plans. subscribe instead queues a
 * callback request whose SignInCallback writes the outcome into a LiveData created for that call,
 * which is returned to the caller at once.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbevel.data.model.plans.Plan;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.FavoritesManager;
import repository.SignInCallback;
import resource.Resource;
import rxutils.RxSchedulers;
import settings.SubscriptionStatus;
import timber.log.Timber;

/** The plans on offer and the subscription that a paid plan records. */
public class PaymentViewModel extends ViewModel {
    public final FavoritesManager repository;
    public final MutableLiveData<List<Plan>> plans = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PaymentViewModel(FavoritesManager repository) {
        this.repository = repository;
    }

    public void loadPlans() {
        // A failed fetch is only logged and leaves plans unchanged.
        disposables.add(RxSchedulers.applySchedulers(repository.api.getPlans().subscribeOn(Schedulers.io()))
                .subscribe(plans::setValue, e -> Timber.i("In onError()%s", e.getMessage())));
    }

    /** Records the subscription once its payment went through; the answer is the updated account. */
    public LiveData<Resource<SubscriptionStatus>> subscribe(String planId, String transactionId, String packName, String packDuration, String paymentMethod) {
        // A fresh LiveData is made for each call, so each payment's outcome is observed on its
        // own; it stays empty until the callback fills it.
        MutableLiveData<Resource<SubscriptionStatus>> result = new MutableLiveData<>();
        // This request is not added to disposables, so onCleared does not cancel it.
        repository.api.subscribe(planId, transactionId, packName, packDuration, paymentMethod).enqueue(new SignInCallback(repository, result));
        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Only the plans fetch is disposed here; a subscribe request already queued still runs to
        // its callback.
        disposables.clear();
    }
}
