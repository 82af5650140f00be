package app.ui.media;

import android.content.Intent;

import app.ads2.DialogHelper;
import app.ads2.NetworkUtils;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.trailer.TrailerPreviewActivity;
import common.ActivityFinisher;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the trailer preview for each Media emitted to onNext, unless the Wi-Fi setting is on and
 * the device is off Wi-Fi. Subscription, error and completion are ignored.
 */
public class TrailerSelectObserver implements Observer {

    public final BaseTask.MediaAdapterHolder owner;

    public TrailerSelectObserver(BaseTask.MediaAdapterHolder mediaAdapterHolder) {
        this.owner = mediaAdapterHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }


    @Override
    public void onNext(@NotNull Object o) {
        // Any emitted value other than a Media fails here with ClassCastException.
        Media media = ((Media) o);
        // "wifi_check" defaults to false, so with no stored value the preview opens on any
        // network.
        if (owner.outer.appSettings.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(owner.outer.context)) {
            DialogHelper.showWifiWarning(owner.outer.context);

        } else {

            Intent intent = new Intent(owner.outer.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            owner.outer.context.startActivity(intent);
            ActivityFinisher.finishActivity(owner.outer.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }


}
