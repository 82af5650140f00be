package app.ui.home;

import com.lanbevel.ui.viewmodels.HomeViewModel;

import java.util.Objects;

import consumers.HomeViewModelConsumer;
import consumers.LiveDataConsumer;

public final class HomeSubscriber {
    /**
     * Items go to liveDataConsumer and errors go to a HomeViewModelConsumer built from n. The
     * observer is then added to compositeDisposable.
     */
    public static void subscribeHome(final HomeViewModel homeViewModel, final int n, final wi.h_2 observableSource, final LiveDataConsumer liveDataConsumer, final xi.a_2 compositeDisposable) {
        final HomeViewModelConsumer errorConsumer = new HomeViewModelConsumer(homeViewModel, n);
        Objects.requireNonNull(observableSource);
        final zi.a_2 onComplete = bj.a_2.c;
        final dj.d_2 observer = new dj.d_2<>(liveDataConsumer, errorConsumer, onComplete, bj.a_2.d);
        // Subscribes before registering the observer with compositeDisposable.
        observableSource.b(observer);
        compositeDisposable.b(observer);
    }
}
