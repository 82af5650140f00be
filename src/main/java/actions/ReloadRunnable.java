/*
 * A Runnable that asks the card's adapter owner to refresh with true when run, on whatever thread
 * executes it.
 */
package actions;

import app.browse.MoviesAdapter;

/** Reloads the My List page of a movie card, after the card's watchlist change. */
public final class ReloadRunnable implements Runnable {
    public final MoviesAdapter.MovieViewHolder holder;

    public ReloadRunnable(MoviesAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adapter.owner.refresh(true);
    }
}
