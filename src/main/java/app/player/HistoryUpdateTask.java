/*
 * An RxJava Action that saves the player activity's current watch state through its
 * CreditsRepository when run. The type chosen at construction picks the record: types 0 and 1 save
 * the player's resume entry through resumeDao, while every other type, including 2 to 6 and any
 * value outside them, saves the player's history entry through historyDao. The entry is read from
 * the player when run() executes, not when the task is built, so it must be set on the player
 * beforehand.
 */
package app.player;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;
import repository.CreditsRepository;

public final class HistoryUpdateTask implements Action {
    public HistoryUpdateTask(EasyPlexMainPlayer player, int type) {
        this.type = type;
        switch (type){
            default:
            this.player = player;
        }
    }
    @Override public final void run() {
        // Example: type 1 saves player.resume, while type 4 or 9 saves player.history.
        switch (type){
            case 0:
                 final EasyPlexMainPlayer player = this.player;
                final CreditsRepository creditsRepository = player.creditsRepository;
                final Resume episode = player.resume;
                creditsRepository.resumeDao.save(episode);
            return;
            case 1:
                final EasyPlexMainPlayer it = this.player;
                final CreditsRepository creditsRepository2 = it.creditsRepository;
                final Resume episode2 = it.resume;
                creditsRepository2.resumeDao.save(episode2);
            return;
            case 2:
            final EasyPlexMainPlayer tvShow = this.player;
            final CreditsRepository creditsRepository3 = tvShow.creditsRepository;
            final History tvShow2 = tvShow.history;
            creditsRepository3.historyDao.save(tvShow2);
            return;
            case 3:
            final EasyPlexMainPlayer tvShow3 = this.player;
            final CreditsRepository creditsRepository4 = tvShow3.creditsRepository;
            final History media = tvShow3.history;
            creditsRepository4.historyDao.save(media);
            return;
            case 4:
            final EasyPlexMainPlayer item = this.player;
            final CreditsRepository creditsRepository5 = item.creditsRepository;
            final History media2 = item.history;
            creditsRepository5.historyDao.save(media2);
            return;
            case 5:
            final EasyPlexMainPlayer anime = this.player;
            final CreditsRepository creditsRepository6 = anime.creditsRepository;
            final History media3 = anime.history;
            creditsRepository6.historyDao.save(media3);
            return;
            case 6:
            final EasyPlexMainPlayer video = this.player;
            final CreditsRepository creditsRepository7 = video.creditsRepository;
            final History media4 = video.history;
            creditsRepository7.historyDao.save(media4);
            return;
            // Any type above 6 or below 0 lands here and behaves like types 2 to 6.
            default:
            final EasyPlexMainPlayer tvShow4 = this.player;
            final CreditsRepository creditsRepository8 = tvShow4.creditsRepository;
            final History media5 = tvShow4.history;
            creditsRepository8.historyDao.save(media5);
            
        }
        }
    /**
     * Selects which record run() saves; it is fixed at construction.
     */
    public  final  int type;
    public final EasyPlexMainPlayer player;
}
