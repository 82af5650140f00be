/*
 * Observer that opens the trailer preview for each emitted Media, reading preferences and context
 * from the task behind its adapter holder. When the "wifi_check" preference is on and the device
 * is not on Wi-Fi, it shows a warning dialog instead of starting the activity. The other callbacks
 * do nothing.
 */
package app.ui.media;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogHelper;
import app.ads2.NetworkUtils;
import common.ActivityFinisher;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings("all")
public class TrailerClickObserver implements Observer {

    public final BaseTask.MediaAdapterHolder owner;

    public TrailerClickObserver(BaseTask.MediaAdapterHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(Object o) {
        Media item = (Media) o;
        // The preference defaults to false, so without a stored value the trailer opens on any
        // network.
        boolean check = owner.task.prefs.getBoolean("wifi_check", false);
        if (check && NetworkUtils.isNotOnWifi(owner.task.context)) {
            DialogHelper.showWifiWarning(owner.task.context);
        } else {

            Intent intent = new Intent(owner.task.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", item);
            owner.task.context.startActivity(intent);
            ActivityFinisher.finishActivity(owner.task.context);
        }
    }

    @Override
    public void onError(Throwable e) {}
}
