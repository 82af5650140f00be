package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.GenresByID;

import genres.ComedyDataSourceFactory;
import genres.DramaDataSourceFactory;
import genres.FamilyDataSourceFactory;
import genres.FantasyDataSourceFactory;
import genres.HistoryDataSourceFactory;

import handlers.GenreQueryFunction;

import androidx.paging.PagedList;

import movies.HorrorDataSourceFactory;
import movies.MusicDataSourceFactory;
import movies.RomanceDataSourceFactory;
import movies.SciFiDataSourceFactory;
import movies.ThrillerDataSourceFactory;

import network.ApiProvider;

import repository.CreditsRepository;

import app.ads3.MultiCallback;
import rxutils.RxSchedulers;
import app.ads3.SavedViewModelFactory;

import service.MediaService;

import tv.ActionDataSourceFactory;
import tv.ActionTvDataSourceFactory;
import tv.AdventureDataSourceFactory;
import tv.AnimationDataSourceFactory;
import tv.DocumentaryDataSourceFactory;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.paging.LivePagedListBuilder;

/**
 * One paged LiveData per genre row, plus the genre list and a query. All of them are built in the
 * constructor.
 */
public class GenresViewModel extends ViewModel {

    public final CompositeDisposable disposables;
    public final CreditsRepository client;
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;
    public final PagedList.Config detailPagingConfig;
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final LiveData<PagedList<Media>> actionMedia;
    public final LiveData<PagedList<Media>> adventureMedia;
    public final LiveData<PagedList<Media>> animationMedia;
    public final LiveData<PagedList<Media>> documentaryMedia;
    public final LiveData<PagedList<Media>> fantasyMedia;
    public final LiveData<PagedList<Media>> horrorMedia;
    public final LiveData<PagedList<Media>> romanceMedia;
    public final LiveData<PagedList<Media>> sciFiMedia;
    public final LiveData<PagedList<Media>> thrillerMedia;
    public final LiveData<PagedList<Media>> warMedia;
    public final LiveData<PagedList<Media>> comedyMedia;
    public final LiveData<PagedList<Media>> dramaMedia;
    public final LiveData<PagedList<Media>> familyMedia;
    public final LiveData<PagedList<Media>> historyMedia;
    public final LiveData<PagedList<Media>> musicMedia;

    /**
     * Every field below is final, so each one has to be assigned here. Every pager is created at
     * construction, whether or not any screen observes it.
     */
    public GenresViewModel(CreditsRepository client, MediaService dataSource, ApiProvider appPrefs) {
        this.disposables = new CompositeDisposable();
        new MutableLiveData<>();
        pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12)
                .setMaxSize(Integer.MAX_VALUE).build();
        detailPagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12)
                .setMaxSize(Integer.MAX_VALUE).build();
        this.client = client;
        // Every data source factory gets the same service and session provider, so they all read
        // through the same connection and session.
        HistoryDataSourceFactory historyDataSourceFactory = new HistoryDataSourceFactory(dataSource, appPrefs);
        FamilyDataSourceFactory familyDataSourceFactory = new FamilyDataSourceFactory(dataSource, appPrefs);
        DramaDataSourceFactory dramaDataSourceFactory = new DramaDataSourceFactory(dataSource, appPrefs);
        FantasyDataSourceFactory fantasyDataSourceFactory = new FantasyDataSourceFactory(dataSource, appPrefs);
        ComedyDataSourceFactory comedyDataSourceFactory = new ComedyDataSourceFactory(dataSource, appPrefs);
        AnimationDataSourceFactory animationDataSourceFactory = new AnimationDataSourceFactory(dataSource, appPrefs);
        ActionDataSourceFactory actionDataSourceFactory = new ActionDataSourceFactory(dataSource, appPrefs);
        AdventureDataSourceFactory adventureDataSourceFactory = new AdventureDataSourceFactory(dataSource, appPrefs);
        DocumentaryDataSourceFactory documentaryDataSourceFactory = new DocumentaryDataSourceFactory(dataSource, appPrefs);
        ActionTvDataSourceFactory actionTvDataSourceFactory = new ActionTvDataSourceFactory(dataSource, appPrefs);
        HorrorDataSourceFactory horrorDataSourceFactory = new HorrorDataSourceFactory(dataSource, appPrefs);
        RomanceDataSourceFactory romanceDataSourceFactory = new RomanceDataSourceFactory(dataSource, appPrefs);
        SciFiDataSourceFactory sciFiDataSourceFactory = new SciFiDataSourceFactory(dataSource, appPrefs);
        ThrillerDataSourceFactory thrillerDataSourceFactory = new ThrillerDataSourceFactory(dataSource, appPrefs);
        MusicDataSourceFactory musicDataSourceFactory = new MusicDataSourceFactory(dataSource, appPrefs);
        // config and configLarge are built from identical arguments, so rows behave the same
        // whichever of the two they use. The same holds for pagingConfig and detailPagingConfig.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12)
                .setMaxSize(Integer.MAX_VALUE).build();
        PagedList.Config configLarge = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12)
                .setMaxSize(Integer.MAX_VALUE).build();
        // Built but never kept.
        new LivePagedListBuilder(comedyDataSourceFactory, config).build();
        // The cast through raw LiveData is unchecked. The element type is not verified at runtime,
        // so a mismatch would only surface when an observer reads a page.
        actionMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(actionDataSourceFactory, configLarge).build();
        adventureMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(adventureDataSourceFactory, configLarge).build();
        animationMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(animationDataSourceFactory, configLarge).build();
        documentaryMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(documentaryDataSourceFactory, configLarge).build();
        fantasyMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(actionTvDataSourceFactory, configLarge).build();
        horrorMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(horrorDataSourceFactory, configLarge).build();
        romanceMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(romanceDataSourceFactory, configLarge).build();
        sciFiMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(sciFiDataSourceFactory, configLarge).build();
        thrillerMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(thrillerDataSourceFactory, configLarge).build();
        warMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(musicDataSourceFactory, configLarge).build();
        // comedyDataSourceFactory is also passed to the unkept instance above, so two pagers share
        // one factory.
        comedyMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(comedyDataSourceFactory, configLarge).build();
        // From here on the rows use config rather than configLarge. Both hold the same values.
        dramaMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(dramaDataSourceFactory, config).build();
        familyMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(familyDataSourceFactory, config).build();
        historyMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(historyDataSourceFactory, config).build();
        musicMedia = (LiveData<PagedList<Media>>) (LiveData) new LivePagedListBuilder(fantasyDataSourceFactory, config).build();


    }

    public LiveData<PagedList<Media>> queryResults() {
        return Transformations.switchMap(query, new GenreQueryFunction(this, 0));
    }

    /**
     * Each call adds a new subscription without ending earlier ones. The last response to arrive
     * is the one left in genres.
     */
    public void loadGenres() {
        disposables.add(RxSchedulers.applySchedulers(client.getGenres().subscribeOn(Schedulers.io()))
                .subscribe(SavedViewModelFactory.create(genres, genres, 5), new MultiCallback(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
