/*
 * Exposes a paged list of Cast, built by LivePagedListBuilder from a CastersPageSource over the
 * credits API in pages of 12.
 */
package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanbevel.data.model.credits.Cast;

import app.paging.CastersPageSource;

import repository.CreditsRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class CastersViewModel extends ViewModel {

    public final CompositeDisposable disposables;
    public final MutableLiveData<String> casterName;
    public final CreditsRepository client;
    public final PagedList.Config pagingConfig;
    /** The popular cast members, paged from the backend. */
    public final LiveData<PagedList<Cast>> casters;

    public CastersViewModel(CreditsRepository client) {
        this.disposables = new CompositeDisposable();
        new MutableLiveData<>();
        casterName = new MutableLiveData<>();
        new MutableLiveData<>();
        // With these settings the first load asks for 12 casts, and another page of 12 is
        // requested once the user scrolls within 12 items of the end. Loaded pages are never
        // dropped, because the maximum size is Integer.MAX_VALUE.
        pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12)
                .setMaxSize(Integer.MAX_VALUE).build();
        this.client = client;
        casters = new LivePagedListBuilder<>(new DataSource.Factory<Integer, Cast>() {
            @Override
            public DataSource<Integer, Cast> create() {
                // A fresh page source is needed on every call, because Paging calls create() again
                // after a data source is invalidated and an invalidated one cannot be reused.
                return new CastersPageSource(client.api);
            }
        }, pagingConfig).build();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
