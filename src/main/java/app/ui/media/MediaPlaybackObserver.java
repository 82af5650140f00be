/*
 * Decides what happens when a user asks to stream a loaded Media: report no stream, play directly,
 * show a rewarded ad first, or ask for premium. The useAltVideos setting picks whether the videos
 * list or the altVideos list must be non-empty. After that check, both halves test the same
 * conditions in the same order, and the first match wins.
 */
package app.ui.media;

import com.lanbevel.data.local.entity.Media;

import app.ads2.DialogHelper;
import app.ads3.PrefUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class MediaPlaybackObserver implements Observer {
    public final BaseTask.MediaAdapterHolder parent;

    public MediaPlaybackObserver(BaseTask.MediaAdapterHolder mediaAdapterHolder) {
        this.parent = mediaAdapterHolder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object obj) {
        Media media = (Media) obj;
        // Any value other than 1 checks the regular videos list.
        if (parent.task.settingsProvider.getSettings().getUseAltVideos() != 1) {
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                DialogHelper.showNoStream(parent.task.context);
            } else if (media.getPremium() == 1 && PrefUtils.getPremiumStatus(parent.task.prefs) == 1) {
                parent.task.userSession.getUserInfo();
                parent.onLoadStream(media);
            } else if (parent.task.settingsProvider.getSettings().getRewardedAds() == 1 && media.getPremium() != 1 && PrefUtils.getPremiumStatus(parent.task.prefs) == 0) {
                BaseTask.MediaAdapterHolder.showRewardedAd(parent, media, "streaming");
            } else if (parent.task.settingsProvider.getSettings().getRewardedAds() == 0 && media.getPremium() == 0) {
                parent.onLoadStream(media);
            } else if (PrefUtils.getPremiumStatus(parent.task.prefs) == 1 && media.getPremium() == 0) {
                parent.onLoadStream(media);
            } else {
                DialogHelper.showPremium(parent.task.context);
            }
        } else if (media.getAltVideos() == null || media.getAltVideos().isEmpty()) {
            DialogHelper.showNoStream(parent.task.context);
        } else if (media.getPremium() == 1 && PrefUtils.getPremiumStatus(parent.task.prefs) == 1) {
            parent.task.userSession.getUserInfo();
            parent.onLoadStream(media);
        } else if (parent.task.settingsProvider.getSettings().getRewardedAds() == 1 && media.getPremium() != 1 && PrefUtils.getPremiumStatus(parent.task.prefs) == 0) {
            BaseTask.MediaAdapterHolder.showRewardedAd(parent, media, "streaming");
        } else if (parent.task.settingsProvider.getSettings().getRewardedAds() == 0 && media.getPremium() == 0) {
            parent.onLoadStream(media);
        } else if (PrefUtils.getPremiumStatus(parent.task.prefs) == 1 && media.getPremium() == 0) {
            parent.onLoadStream(media);
        } else {
            DialogHelper.showPremium(parent.task.context);
        }
    }
}
