/*
 * Opens the trailer preview for a Media emitted by an RxJava source, unless the Wi-Fi preference
 * blocks it. The holder's task provides the context and shared preferences. The subscribe, error
 * and completion callbacks do nothing, so errors are dropped.
 */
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
        Media media = ((Media) o);
        // wifi_check defaults to false, so with no stored value the trailer always opens. When it
        // is true and NetworkUtils reports no Wi-Fi, only the warning dialog is shown.
        if (owner.task.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(owner.task.context)) {
            DialogHelper.showWifiWarning(owner.task.context);

        } else {

            Intent intent = new Intent(owner.task.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            owner.task.context.startActivity(intent);
            // The calling screen is finished only after the preview activity has been started.
            ActivityFinisher.finishActivity(owner.task.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }


}
