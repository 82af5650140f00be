/*
 * Observer that receives a loaded Media and decides whether it opens directly, goes to the unlock
 * path, or is blocked. The checks run in order and the first match wins. They combine the media's
 * premium flag, the premium status stored through PrefUtils and the watch-ads-to-unlock setting.
 * Subscribe, error and completion events do nothing.
 */
package app.reward;

import com.lanbevel.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ads3.PrefUtils;
import app.ads2.DialogHelper;
import app.media.MediaFileGroup;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.SeasonDetail;

public class MediaStreamObserver implements Observer {
    public final
    SearchResultsAdapter.MediaPlayHandler owner;

    public MediaStreamObserver(SearchResultsAdapter.MediaPlayHandler resultsController) {
        this.owner = resultsController;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes the stream emits only Media objects.
        Media media = (Media) o;
        // Premium media plays directly for premium users; otherwise a rewarded ad may unlock it
        if (((SeasonDetail) ((MediaFileGroup) media.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().isEmpty()) {
            // Reached when the first season of the first file group has no videos. The check
            // assumes at least one file group and one season detail exist.
            DialogHelper.showNoStream(this.owner.adapter.context);
        } else if (media.getPremium() == 1 && PrefUtils.getPremiumStatus(this.owner.adapter.prefs) == 1) {
            this.owner.adapter.tokenManager.getToken();
            // A premium user with premium media gets the media opened directly after the token
            // call, with no ad.
            this.owner.openMedia(media);
        } else if (this.owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && PrefUtils.getPremiumStatus(this.owner.adapter.prefs) == 0) {
            // Example: setting 1, media premium 0 and user status 0 land here. The media is passed
            // with type "2", the code the reward listeners map to openMedia.
            SearchResultsAdapter.MediaPlayHandler.startMediaDownload(this.owner, media, "2");
        } else if (this.owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            this.owner.openMedia(media);
        } else if (PrefUtils.getPremiumStatus(this.owner.adapter.prefs) == 1 && media.getPremium() == 0) {
            this.owner.openMedia(media);
        } else {
            // Example: premium media with user status 0 fails every earlier check and ends here.
            DialogHelper.showPremium(this.owner.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
