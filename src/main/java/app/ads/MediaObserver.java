/*
 * Decides what happens to one media item delivered by an Rx stream for an
 * InterstitialAdManager.MediaViewHolder. Items with no videos, and stream errors, show the
 * no-stream dialog. Premium media for a premium user plays at once. Free media for a non-premium
 * user shows the watch-to-unlock dialog when that setting is on. Any remaining case either plays
 * or shows the premium dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogHelper;
import app.ads3.ActionClickListener;
import app.ads3.ClickDialogShower;
import app.ads3.DialogHelper2;
import app.ads3.DialogWindowCopier;
import app.ads3.PlanClickListener;
import app.ads3.PrefUtils;
import app.ads3.WindowUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class MediaObserver implements Observer {

    public final InterstitialAdManager.MediaViewHolder owner;

    public MediaObserver(InterstitialAdManager.MediaViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // Anything other than a Media item throws ClassCastException.
        Media media = (Media) o;
        // Validate stream
        if (media.getVideos().isEmpty()) {
            DialogHelper.showNoStream(owner.manager.context);
            return;
        }

        // Premium user mode
        if (media.getPremium() == 1 && PrefUtils.getPremiumFlag(owner.manager.settings) == 1) {
            // Premium users skip all ad handling; the account is read again before playback
            // starts.
            owner.manager.adHelper.getUserInfo();
            // Plays without any ad or unlock dialog.
            InterstitialAdManager.playMedia(owner.manager, media);
            return;
        }

        // Offer to unlock the media by watching an ad
        if (owner.manager.configManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && PrefUtils.getPremiumFlag(owner.manager.settings) == 0) {
            Dialog dialog = new Dialog(owner.manager.context);
            // Builds the dialog from the watch_to_unlock layout, then copies its window attributes
            // into params before sizing.
            WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, DialogHelper2.setupDialog(dialog, 1, R.layout.watch_to_unlock, false));
            DialogWindowCopier.copyAttributes(dialog, params);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes to its content.
            params.width = -2;
            params.height = -2;
            // Watching ads gets the media and dialog so playback can follow; the go-pro link gets
            // only the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener(owner, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new PlanClickListener(owner, dialog));
            ClickDialogShower.showDialog(dialog, 5, dialog.findViewById(R.id.bt_close), params);
            return;
        }

        // General playback permissions
        if (owner.manager.configManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            // Unlock off and free media: anyone plays. Unlock on with free media and premium flag
            // 1 skips the branch above, so the next check plays it. Premium media with premium
            // flag 0 falls to the premium dialog.
            InterstitialAdManager.playMedia(owner.manager, media);
        } else if (PrefUtils.getPremiumFlag(owner.manager.settings) == 1 && media.getPremium() == 0) {
            InterstitialAdManager.playMedia(owner.manager, media);
        } else {
            DialogHelper.showPremium(owner.manager.context);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any stream failure is shown to the user as having no stream.
        DialogHelper.showNoStream(owner.manager.context);
    }
}
