/*
 * An Rx Action that inserts the anime through the view model's media DAO; the insert runs on
 * whichever thread or scheduler invokes run.
 */
package app.watchlist;

import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Keeps an anime in the user's list on the device. */
public final class AddToWatchlistAction implements Action {
    public final AnimeViewModel model;
    public final Animes anime;

    public AddToWatchlistAction(AnimeViewModel model, Animes anime) {
        this.model = model;
        this.anime = anime;
    }

    @Override
    public void run() {
        model.apiService.mediaDao.insert(anime);
    }
}
