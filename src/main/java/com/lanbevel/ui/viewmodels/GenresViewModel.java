package com.lanbevel.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t0_2;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.GenresByID;

import genres.ComedyDataSourceFactory;
import genres.DramaDataSourceFactory;
import genres.FamilyDataSourceFactory;
import genres.FantasyDataSourceFactory;
import genres.HistoryDataSourceFactory;

import handlers.GenreQueryFunction;

import k1.i_2;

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

/**
 * One paged LiveData per genre row, plus the genre list and a query. All of them are built in the
 * constructor.
 */
public class GenresViewModel extends ViewModel {

    public final CompositeDisposable disposables;
    public final CreditsRepository client;
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final i_2.b_2 pagingConfig;
    public final i_2.b_2 detailPagingConfig;
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final LiveData<i_2<Media>> actionMedia;
    public final LiveData<i_2<Media>> adventureMedia;
    public final LiveData<i_2<Media>> animationMedia;
    public final LiveData<i_2<Media>> documentaryMedia;
    public final LiveData<i_2<Media>> fantasyMedia;
    public final LiveData<i_2<Media>> horrorMedia;
    public final LiveData<i_2<Media>> romanceMedia;
    public final LiveData<i_2<Media>> sciFiMedia;
    public final LiveData<i_2<Media>> thrillerMedia;
    public final LiveData<i_2<Media>> warMedia;
    public final LiveData<i_2<Media>> comedyMedia;
    public final LiveData<i_2<Media>> dramaMedia;
    public final LiveData<i_2<Media>> familyMedia;
    public final LiveData<i_2<Media>> historyMedia;
    public final LiveData<i_2<Media>> musicMedia;

    /**
     * Every field below is final, so each one has to be assigned here. Every pager is created at
     * construction, whether or not any screen observes it.
     */
    public GenresViewModel(CreditsRepository client, MediaService dataSource, ApiProvider appPrefs) {
        this.disposables = new CompositeDisposable();
        new MutableLiveData<>();
        pagingConfig = new i_2.b_2(12, 12, false, 12,
                Integer.MAX_VALUE);
        detailPagingConfig = new i_2.b_2(12, 12, false, 12,
                Integer.MAX_VALUE);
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
        i_2.b_2 config = new i_2.b_2(12, 12, false, 12,
                Integer.MAX_VALUE);
        i_2.b_2 configLarge = new i_2.b_2(12, 12, false, 12,
                Integer.MAX_VALUE);
        // Built but never kept.
        new k1.f_2(l.a_2.d, null, comedyDataSourceFactory, config, l.a_2.c, l.a_2.d);
        // The cast through raw LiveData is unchecked. The element type is not verified at runtime,
        // so a mismatch would only surface when an observer reads a page.
        actionMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, actionDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        adventureMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, adventureDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        animationMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, animationDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        documentaryMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, documentaryDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        fantasyMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, actionTvDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        horrorMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, horrorDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        romanceMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, romanceDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        sciFiMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, sciFiDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        thrillerMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, thrillerDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        warMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, musicDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        // comedyDataSourceFactory is also passed to the unkept instance above, so two pagers share
        // one factory.
        comedyMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, comedyDataSourceFactory, configLarge, l.a_2.c, l.a_2.d).b;
        // From here on the rows use config rather than configLarge. Both hold the same values.
        dramaMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, dramaDataSourceFactory, config, l.a_2.c, l.a_2.d).b;
        familyMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, familyDataSourceFactory, config, l.a_2.c, l.a_2.d).b;
        historyMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, historyDataSourceFactory, config, l.a_2.c, l.a_2.d).b;
        musicMedia = (LiveData<i_2<Media>>) (LiveData) new k1.f_2(l.a_2.d, null, fantasyDataSourceFactory, config, l.a_2.c, l.a_2.d).b;


    }

    public LiveData<i_2<Media>> queryResults() {
        return t0_2.b(query, new GenreQueryFunction(this, 0));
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
