/*
 * Reacts to a Media emitted for a MediaAdapter cell and decides how it may be played. It can
 * report no stream, play directly, offer a watch-ad-or-upgrade dialog, or show the premium dialog.
 * The decision uses the media's premium flag, the user's plan type from settings and the config's
 * watch-ads flag. Subscription, error and completion are empty, so only onNext acts.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import app.ads2.DialogHelper;
import app.ads3.ClickDialogShower;
import app.ads3.DialogHelper2;
import app.ads3.DialogWindowCopier;
import app.ads3.PlanClickListener;
import app.ads3.PrefUtils;
import app.ads3.ActionClickListener;
import app.ads3.WindowUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MediaAdObserver implements Observer {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public MediaAdObserver(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The emitted item, not the constructor's media, drives every check below.
        Media media = (Media) o;

        // Reads the first season of the first file group, so that path must exist. A null video
        // list is not treated as empty and falls through to the later checks.
        if (media.getFileGroups().get(0).getSeasons().get(0).getVideos() != null && media.getFileGroups().get(0).getSeasons().get(0).getVideos().isEmpty()) {
            DialogHelper.showNoStream(this.owner.outer.context);
        } else if (media.getPremium() == 1 && PrefUtils.getPlanType(this.owner.outer.settings) == 1) {
            // Premium media with plan type 1 refreshes the user info and then plays right away.
            this.owner.outer.sessionConfig.getUserInfo();
            this.owner.loadStreamAndPlay(media);
        } else if (this.owner.outer.appConfig.getConfig().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && PrefUtils.getPlanType(this.owner.outer.settings) == 0) {
            // Offer to watch an ad or go premium before playing
            Dialog dialog = new Dialog(this.owner.outer.context);
            // Watch-ads flag 1, free media and plan type 0 lead here. The dialog's layout params
            // use -2 (WRAP_CONTENT) for both sizes, so the dialog fits its content.
            WindowManager.LayoutParams params = WindowUtils.createColoredParams(0, DialogHelper2.setupDialog(dialog, 1, R.layout.watch_to_unlock, false));
            DialogWindowCopier.copyAttributes(dialog, params);
            params.width = -2;
            params.height = -2;
            // The watch-ads button gets this holder, the media and the dialog, while the go-pro
            // link gets only the holder and the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener(this.owner, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new PlanClickListener(this.owner, dialog));
            ClickDialogShower.showDialog(dialog, 3, dialog.findViewById(R.id.bt_close), params);
        } else {
            // Free media plays when the ads mode is 0 or the plan is 1. Everything else shows
            // the premium dialog.
            if (this.owner.outer.appConfig.getConfig().getWatchAdsToUnlock() == 0 && media.getPremium() == 0)
                this.owner.loadStreamAndPlay(media);
            else if (PrefUtils.getPlanType(this.owner.outer.settings) == 1 && media.getPremium() == 0)
                this.owner.loadStreamAndPlay(media);
            else
                DialogHelper.showPremium(this.owner.outer.context);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
