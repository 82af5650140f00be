/*
 * An Rx Action with two modes picked by the constructor; it holds owner and item as plain Objects,
 * and run casts them back by kind.
 */
package app.actions;

import android.os.Handler;
import android.os.Looper;

import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.viewmodels.AnimeViewModel;

import app.browse.MoviesAdapter;
import io.reactivex.rxjava3.functions.Action;

/**
 * Drops a title from the user's list: an anime from the list on the device (kind 0), a movie from
 * the account's favourites, then the My List page reloads (kind 1).
 */
public final class RemoveFromWatchlistAction implements Action {
    /**
     * kind decides both casts in run, so owner and item must stay paired exactly as each
     * constructor sets them.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public RemoveFromWatchlistAction(AnimeViewModel model, Animes anime) {
        this.kind = 0;
        this.owner = model;
        this.item = anime;
    }

    public RemoveFromWatchlistAction(MoviesAdapter.MovieViewHolder holder, Media media) {
        this.kind = 1;
        this.owner = holder;
        this.item = media;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((AnimeViewModel) owner).apiService.mediaDao.delete((Animes) item);
            return;
        }
        MoviesAdapter.MovieViewHolder holder = (MoviesAdapter.MovieViewHolder) owner;
        // blockingFirst waits for the backend removal on the calling thread, so run belongs off
        // the main thread, and an error from the call is rethrown here.
        holder.adapter.movieRepository.removeFavorite(((Media) item).getId()).blockingFirst();
        // The reload is posted to the main looper because run itself may be on a background
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> holder.adapter.owner.refresh(true));
    }
}
