package com.lanbevel.ui.upcoming;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.EpisodesObserver;

import com.lanbevel.R;
import com.lanbevel.data.model.upcoming.Upcoming;
import com.lanbevel.ui.viewmodels.UpcomingViewModel;

import common.IoUtils;

import app.databinding.LoadingBaseBinding;

import handlers.UpcomingErrorHandler;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import network.ApiProvider;

import app.ads3.ObservableUtils;
import rxutils.RxSchedulers;

import utils.UiUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UpcomingTitlesActivity extends AppCompatActivity implements HasAndroidInjector {

    public static final int DEFAULT_STATUS_FLAGS = 0;
    public LoadingBaseBinding binding;
    @Inject
    public ApiProvider appPrefs;
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IoUtils.setup(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        // The launching intent must carry an Upcoming under "movie". If it is missing,
        // getParcelableExtra returns null and the getUpcomingId call below throws.
        Upcoming movie = getIntent().getParcelableExtra("movie");
        UiUtils.configureStatusBar(this, true, DEFAULT_STATUS_FLAGS);
        // These window settings run after configureStatusBar, so they are the last ones applied.
        // The flag is added before the colour is set.
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(Color.TRANSPARENT);
        UpcomingViewModel model = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        int upcomingId = movie.getUpcomingId();
        // The session id is read once, when the screen is created. A session change after this
        // point does not affect the request.
        String sessionId = model.session.getSession().id;
        model.disposables.add(RxSchedulers.applySchedulers(model.client.api.getUpcoming(upcomingId, sessionId).subscribeOn(Schedulers.io()))
                .subscribe(ObservableUtils.create(model.upcoming, model.upcoming, 8), new UpcomingErrorHandler(model, 0)));
        // Because the activity is the lifecycle owner, updates stop reaching the observer once the
        // activity is destroyed.
        model.upcoming.observe(this, new EpisodesObserver(this));

    }
}
