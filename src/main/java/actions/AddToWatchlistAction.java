/*
 * An Rx Action that saves the given series through the view model's repository favourites DAO when
 * run. The save happens on whatever thread runs the action, so callers choose the thread.
 */
package actions;

import com.lanbevel.data.local.entity.Series;
import com.lanbevel.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Keeps a series in the user's list on the device. */
public final class AddToWatchlistAction implements Action {
    public final SerieDetailViewModel model;
    public final Series serie;

    public AddToWatchlistAction(SerieDetailViewModel model, Series serie) {
        this.model = model;
        this.serie = serie;
    }

    @Override
    public void run() {
        model.repository.favoritesDao.saveSerie(serie);
    }
}
