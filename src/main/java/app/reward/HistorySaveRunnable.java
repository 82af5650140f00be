/*
 * RxJava Action that saves the adapter's current History entry through the repository's history
 * DAO when run. Every mode, including the default, performs the same save. The history is read
 * from the adapter at run time rather than when the action is built, so the entry stored is
 * whatever the adapter holds when the action executes.
 */
package app.reward;

import com.lanbevel.data.local.entity.History;

import io.reactivex.rxjava3.functions.Action;

import repository.CreditsRepository;

public final class HistorySaveRunnable implements Action {
    public final
    int mode;
    public final
    SearchResultsAdapter.MediaPlayHandler owner;

    public HistorySaveRunnable(SearchResultsAdapter.MediaPlayHandler resultsController, int i) {
        this.mode = i;
        this.owner = resultsController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Whatever owner.adapter.history holds at this moment is what gets passed to
                // saveHistory.
                CreditsRepository creditsRepository = this.owner.adapter.mediaRepository;
                History history = this.owner.adapter.history;
                creditsRepository.historyDao.saveHistory(history);
                return;
            case 1:
                CreditsRepository creditsRepository2 = this.owner.adapter.mediaRepository;
                History history2 = this.owner.adapter.history;
                creditsRepository2.historyDao.saveHistory(history2);
                return;
            case 2:
                CreditsRepository creditsRepository3 = this.owner.adapter.mediaRepository;
                History history3 = this.owner.adapter.history;
                creditsRepository3.historyDao.saveHistory(history3);
                return;
            default:
                CreditsRepository creditsRepository4 = this.owner.adapter.mediaRepository;
                History history4 = this.owner.adapter.history;
                creditsRepository4.historyDao.saveHistory(history4);
                return;
        }
    }
}
