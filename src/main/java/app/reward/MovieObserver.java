/*
 * Reads the user's premium status and the watch-ads setting, then routes the fetched media through
 * a chain of checks where the first match wins.
 */
package app.reward;

import com.lanbevel.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogHelper;
import app.ads3.PrefUtils;

/**
 * The access decision on a fetched movie, whose streams are its own videos: no-stream dialog, open,
 * rewarded ad or premium prompt, in MediaStreamObserver's order.
 */
public class MovieObserver extends MediaStreamObserver {
    public MovieObserver(SearchResultsAdapter.MediaPlayHandler handler) {
        super(handler);
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        SearchResultsAdapter adapter = this.owner.adapter;
        int userPremium = PrefUtils.getPremiumStatus(adapter.prefs);
        int watchAdsToUnlock = adapter.settingsManager.getSettings().getWatchAdsToUnlock();
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoStream(adapter.context);
        } else if (media.getPremium() == 1 && userPremium == 1) {
            // A premium title and a premium user: a token fetch is triggered before the details
            // open.
            adapter.tokenManager.getToken();
            this.owner.openMedia(media);
        } else if (watchAdsToUnlock == 1 && media.getPremium() != 1 && userPremium == 0) {
            // Example: watchAdsToUnlock 1, media premium 0 and user 0 show the ad gate with type
            // "2", which opens the details once the ad is done.
            SearchResultsAdapter.MediaPlayHandler.startMediaDownload(this.owner, media, "2");
        } else if (watchAdsToUnlock == 0 && media.getPremium() == 0) {
            this.owner.openMedia(media);
        } else if (userPremium == 1 && media.getPremium() == 0) {
            // Reached for a non-premium title and a premium user when ads are not switched off,
            // because the ad gate above applies only to user status 0.
            this.owner.openMedia(media);
        } else {
            DialogHelper.showPremium(adapter.context);
        }
    }
}
