package app.actions;

import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Drops an anime from the user's list on the device. */
public final class RemoveFromWatchlistAction implements Action {
    public final AnimeViewModel model;
    public final Animes anime;

    public RemoveFromWatchlistAction(AnimeViewModel model, Animes anime) {
        this.model = model;
        this.anime = anime;
    }

    @Override
    public void run() {
        model.apiService.mediaDao.delete(anime);
    }
}
