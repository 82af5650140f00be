package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.PagedList;

import repository.CreditsRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Only casterName and the paging config are kept. The client is the only dependency the
 * constructor takes.
 */
public class CastersViewModel extends ViewModel {

    public final CompositeDisposable disposables;
    public final MutableLiveData<String> casterName;
    public final CreditsRepository client;
    public final PagedList.Config pagingConfig;

    public CastersViewModel(CreditsRepository client) {
        this.disposables = new CompositeDisposable();
        new MutableLiveData<>();
        casterName = new MutableLiveData<>();
        new MutableLiveData<>();
        // Built with the same arguments as the configs in GenresViewModel.
        pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12)
                .setMaxSize(Integer.MAX_VALUE).build();
        this.client = client;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
