package app.ads3;

import com.lanbevel.ui.viewmodels.MovieDetailViewModel;

import app.moviedetails.ErrorConsumer;
import app.moviedetails.MovieDetailProvider;

public final class MovieDetailSubscriber {
    /**
     * Wraps observer with an ErrorConsumer built from model and index, passes the wrapper to
     * source, and adds the same wrapper to compositeDisposable.
     */
    public static void subscribe(MovieDetailViewModel model, int index,
                                 wi.h_2 source, MovieDetailProvider observer,
                                 xi.a_2 compositeDisposable) {
        ErrorConsumer ec = new ErrorConsumer(model, index);
        zi.a_2 onComplete = bj.a_2.c;
        dj.d_2 cbo = new dj.d_2<>(observer, ec, onComplete, bj.a_2.d);
        source.b(cbo);
        compositeDisposable.b(cbo);
    }
}
