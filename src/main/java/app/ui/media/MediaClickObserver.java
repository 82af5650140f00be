/*
 * Decides what happens when a media entry arrives from an RxJava stream. The result is a no-stream
 * notice, immediate playback, a countdown web ad, a rewarded ad, or a premium notice. The choice
 * depends on the media's premium flag, the user status read from preferences, and two switches in
 * the remote settings, all reached through presenter.task. The web-ad path stores its countdown in
 * presenter.task.countDownTimer, and the countdown clears that field itself when it finishes.
 * Subscription, errors and completion are ignored.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogHelper;
import app.ads3.DialogHelper2;
import app.ads3.DialogShower;
import app.ads3.DialogWindowCopier;
import app.ads3.PrefUtils;
import app.ads3.WindowUtils;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class MediaClickObserver implements Observer<Media> {
    public final BaseTask.MediaAdapterHolder presenter;

    public MediaClickObserver(BaseTask.MediaAdapterHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Media media) {

        // Only the first file of the first file group is checked, and an empty group or file list
        // throws IndexOutOfBoundsException. The flag is true only when that video list exists and
        // is empty. A null list falls through to the playback checks.
        boolean includeSources = media.getFileGroups().get(0).getFiles().get(0).getVideos() != null
                && media.getFileGroups().get(0).getFiles().get(0).getVideos().isEmpty();

        if (includeSources) {
            DialogHelper.showNoStream(presenter.task.context);
        } else {
            // The branches are tried in order and the first match wins. Premium media for a user
            // with status 1 refreshes user info and plays at once.
            if (media.getPremium() == 1 && PrefUtils.getUserStatus(presenter.task.prefs) == 1) {
                presenter.task.userSession.getUserInfo();
                presenter.onLoadAnime(media);
            } else if (presenter.task.settingsProvider.getSettings().getWebviewAd() == 1) {
                Dialog dialog = new Dialog(presenter.task.context);
                // Sets up the dialog with the episode_webview layout, then copies its window
                // attributes. They are changed to fill the screen, anchored at the bottom, and
                // applied when the dialog is shown.
                WindowManager.LayoutParams layoutParams = WindowUtils.createColoredParams(0, DialogHelper2.setupDialog(dialog, 1, R.layout.episode_webview, false));
                DialogWindowCopier.copyAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // 10000 ms in total with 1000 ms ticks. The page loads on the first tick, and
                // playback starts about ten seconds later in onFinish.
                AdWebViewCountdown countDownTimer = new AdWebViewCountdown(this, 10000L, 1000L, dialog, media);
                countDownTimer.start();
                presenter.task.countDownTimer = countDownTimer;
                DialogShower.showWithAttributes(dialog, layoutParams);
            } else if (presenter.task.settingsProvider.getSettings().getRewardedUnlock() == 1 && media.getPremium() != 1 && PrefUtils.getUserStatus(presenter.task.prefs) == 0) {
                BaseTask.MediaAdapterHolder.showRewardedAd(presenter, media, "anime");
            } else if (presenter.task.settingsProvider.getSettings().getRewardedUnlock() == 0 && media.getPremium() == 0) {
                presenter.onLoadAnime(media);
            } else if (PrefUtils.getUserStatus(presenter.task.prefs) == 1 && media.getPremium() == 0) {
                presenter.onLoadAnime(media);
            } else {
                // Reached, for example, by premium media when the user's status is not 1 and the
                // web ad is off.
                DialogHelper.showPremium(presenter.task.context);
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
