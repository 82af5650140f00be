/*
 * Click handler for a button inside a dialog shown for a movie item. Mode 0 saves the movie
 * through the adapter's movieRepository, dismisses the dialog, and 300 ms later posts a
 * ReloadRunnable on the main looper. Any other mode runs RemoveFromWatchlistAction as a
 * Completable on the io scheduler, keeps the subscription in the adapter's disposables, logs any
 * failure, and dismisses the dialog.
 */
package app.browse;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import actions.ReloadRunnable;
import app.actions.RemoveFromWatchlistAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class WatchlistClickListener implements View.OnClickListener {

    public final int mode;
    public final MoviesAdapter.MovieViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public WatchlistClickListener(MoviesAdapter.MovieViewHolder movieViewHolder, Media media, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = movieViewHolder;
        this.media = media;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MoviesAdapter.MovieViewHolder movieViewHolder = this.holder;
                Media media = this.media;
                Dialog dialog = this.dialog;
                // The call runs on the io scheduler and its result is delivered on the main thread
                // so that MovieSaveObserver can show a toast. take(1) ends the stream after the
                // first response.
                movieViewHolder.adapter.movieRepository.saveMovie(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).take(1).subscribe(new MovieSaveObserver(movieViewHolder));
                dialog.dismiss();
                // ReloadRunnable runs 300 ms after the click whether or not the save has answered
                // by then.
                new Handler(Looper.getMainLooper()).postDelayed(new ReloadRunnable(movieViewHolder), 300);
                return;
            }
            default: {
                MoviesAdapter.MovieViewHolder movieViewHolder = this.holder;
                Media media = this.media;
                Dialog dialog = this.dialog;
                // There is no observeOn, so the action and both callbacks run on an io thread. A
                // failure is only logged.
                movieViewHolder.adapter.disposables.add(new CompletableFromAction(new RemoveFromWatchlistAction(movieViewHolder, media)).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> Log.e("WatchlistClickListener", "Removing from watchlist failed", throwable)));
                // The dialog closes right away, before the removal finishes.
                dialog.dismiss();
                return;
            }
        }
    }
}
