/*
 * Writes the shared BaseTask's series or anime to the favorites table on whichever scheduler
 * subscribes this action; the holder only supplies the task, and the code picks the operation.
 */
package app.ui.media;

import io.reactivex.rxjava3.functions.Action;

/**
 * Writes a featured card's watchlist toggle to the local database: 1 removes the card's series, 2
 * adds it, 3 removes its anime and 4 adds it.
 */
public final class FavoriteUpdateAction implements Action {
    public final BaseTask.MediaAdapterHolder holder;
    public final int code;

    public FavoriteUpdateAction(BaseTask.MediaAdapterHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public void run() {
        BaseTask task = holder.task;
        switch (code) {
            case 1:
                task.creditsRepository.favoritesDao.deleteSerie(task.series);
                return;
            case 2:
                task.creditsRepository.favoritesDao.saveSerie(task.series);
                return;
            case 3:
                task.creditsRepository.favoritesDao.deleteAnime(task.anime);
                return;
            // Any code other than 1, 2 or 3, including 4, saves the anime.
            default:
                task.creditsRepository.favoritesDao.saveAnime(task.anime);
        }
    }
}
