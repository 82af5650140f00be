package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import k1.i_2;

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
    public final i_2.b_2 pagingConfig;

    public CastersViewModel(CreditsRepository client) {
        this.disposables = new CompositeDisposable();
        new MutableLiveData<>();
        casterName = new MutableLiveData<>();
        new MutableLiveData<>();
        // Built with the same arguments as the configs in GenresViewModel.
        pagingConfig = new i_2.b_2(12, 12, false, 12,
                Integer.MAX_VALUE);
        this.client = client;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
