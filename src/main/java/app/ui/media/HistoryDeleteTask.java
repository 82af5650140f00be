/*
 * Rx Action that deletes the history record held by the dialog item's outer helper, using that
 * helper's repository DAO.
 */
package app.ui.media;

import io.reactivex.rxjava3.functions.Action;

public final class HistoryDeleteTask implements Action {
    public final int kind;
    public final EpisodeDialogHelper.EpisodeDialogItem item;

    public HistoryDeleteTask(EpisodeDialogHelper.EpisodeDialogItem episodeDialogItem, int i) {
        this.kind = i;
        this.item = episodeDialogItem;
    }

    @Override
    public final void run() {
        // Both branches run the same deletion, so the kind value does not change the result.
        switch (this.kind) {
            case 0:
                EpisodeDialogHelper.EpisodeDialogItem episodeDialogItem = this.item;
                // The record is read from the helper when run executes, not when the task is
                // created.
                episodeDialogItem.outer.repository.historyDao.deleteHistory(episodeDialogItem.outer.history);
                return;
            default:
                EpisodeDialogHelper.EpisodeDialogItem episodeDialogItem2 = this.item;
                episodeDialogItem2.outer.repository.historyDao.deleteHistory(episodeDialogItem2.outer.history);
                return;
        }
    }
}
