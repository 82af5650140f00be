/*
 * Holds the network list shown on the Discover screen. loadNetworks fetches it on an IO thread
 * through client.getNetworks and delivers it into networks through the consumer that
 * SavedViewModelFactory.create builds. query is a plain holder the screen can set, and nothing in
 * this class reacts to it. onCleared disposes any fetch still running.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.lanbevel.data.model.networks.Network;

import java.util.List;

import app.ads3.SavedViewModelFactory;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiProvider;
import repository.CreditsRepository;
import rxutils.RxSchedulers;
import timber.log.Timber;

/** The networks of the Discover screen, and the id of the one picked. */
public class NetworksViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CreditsRepository client;
    public final ApiProvider session;
    public final MutableLiveData<List<Network>> networks = new MutableLiveData<>();
    public final MutableLiveData<String> query = new MutableLiveData<>();
    /**
     * Paged network lists use pages of 12, an initial load of 12, a prefetch distance of 12 and no
     * placeholders.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public NetworksViewModel(CreditsRepository client, ApiProvider session) {
        this.client = client;
        this.session = session;
    }

    public void loadNetworks() {
        // Each call starts a new fetch added to disposables; an error is only logged, so networks
        // keeps whatever value it had before.
        disposables.add(RxSchedulers.applySchedulers(client.getNetworks().subscribeOn(Schedulers.io()))
                .subscribe(SavedViewModelFactory.create(networks, networks, 6), e -> Timber.i("In onError()%s", e.getMessage())));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
