/*
 * RxJava observer that, for each media item it receives, decides whether the item plays directly,
 * needs the watch-to-unlock dialog, or is blocked behind the premium dialog. The decision combines
 * the media's premium flag, the user's premium flag read through PrefUtils and the watch-ads
 * switch in the settings, all reached through the holder's adapter. Subscription, errors and
 * completion are ignored.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import app.ads2.DialogHelper;
import app.ads3.DialogHelper2;
import app.ads3.ClickDialogShower;
import app.ads3.DialogWindowCopier;
import app.ads3.PlanClickListener;
import app.ads3.PrefUtils;
import app.ads3.WindowUtils;
import app.media.MediaFileGroup;
import model.SeasonDetail;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaPlaybackObserver implements Observer {
    public final MediaListAdapter.MediaViewHolder host;

    public MediaPlaybackObserver(MediaListAdapter.MediaViewHolder host) {
        this.host = host;
    }

    @Override public void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public void onNext(@NotNull Object mediaObject) {
        Media media = (Media) mediaObject;
        // Assumes at least one file group with at least one season detail; an empty list makes
        // get(0) throw.
        SeasonDetail avatar = (SeasonDetail) ((MediaFileGroup) media.getMediaFileGroups().get(0)).getSeasonDetails().get(0);
        // A season with no videos shows the no-stream dialog and stops before any premium checks.
        if (avatar.getVideos().isEmpty()) {
            DialogHelper.showNoStream(host.adapter.context);
            return;
        }

        // Premium media for a premium user: user info is fetched and the media plays.
        if (media.getPremium() == 1 && PrefUtils.getUserPremium(host.adapter.appSettings) == 1) {
            host.adapter.adConfig.getUserInfo();
            host.adapter.playMedia(media);
        } else if (host.adapter.prefs.getSettings().getEnableWatchAds() == 1 && media.getPremium() != 1 && PrefUtils.getUserPremium(host.adapter.appSettings) == 0) {
            MediaListAdapter.MediaViewHolder holder = host;
            Objects.requireNonNull(holder);
            final Dialog watchToUnlockDialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams watchParams = WindowUtils.createColoredParams(0, DialogHelper2.setupDialog(watchToUnlockDialog, 1, R.layout.watch_to_unlock, false));
            DialogWindowCopier.copyAttributes(watchToUnlockDialog, watchParams);
            // -2 is WRAP_CONTENT, so the dialog sizes itself to its layout.
            watchParams.width = -2;
            watchParams.height = -2;
            // The watch-ads button runs PlanClickListener with the media; the go-pro text gets
            // ShowClickListener instead.
            watchToUnlockDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlanClickListener(holder, media, watchToUnlockDialog));
            watchToUnlockDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ShowClickListener(holder, watchToUnlockDialog));
            ClickDialogShower.showDialog(watchToUnlockDialog, 6, watchToUnlockDialog.findViewById(R.id.bt_close), watchParams);
        } else if (host.adapter.prefs.getSettings().getEnableWatchAds() == 0 && media.getPremium() == 0) {
            host.adapter.playMedia(media);
        } else if (PrefUtils.getUserPremium(host.adapter.appSettings) == 1 && media.getPremium() == 0) {
            host.adapter.playMedia(media);
        } else {
            DialogHelper.showPremium(host.adapter.context);
        }
    }

    @Override public void onError(@NotNull Throwable throwable) {}
    @Override public void onComplete() {}
}
