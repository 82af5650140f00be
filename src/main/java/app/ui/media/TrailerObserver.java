/*
 * Opens the trailer preview screen for a media entry from an RxJava stream and then calls
 * ActivityFinisher.finishActivity on the context. If the user has turned on the Wi-Fi check and
 * the device is not on Wi-Fi, a warning dialog is shown instead.
 */
package app.ui.media;

import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogHelper;
import app.ads2.NetworkUtils;

import common.ActivityFinisher;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class TrailerObserver implements Observer<Media> {

    public final BaseTask.MediaAdapterHolder presenter;

    public TrailerObserver(BaseTask.MediaAdapterHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Media media) {
        // wifi_check defaults to false, so with no stored preference the preview always opens.
        if (presenter.task.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(presenter.task.context)) {
            DialogHelper.showWifiWarning(presenter.task.context);
        } else {
            Intent intent = new Intent(presenter.task.context, TrailerPreviewActivity.class);
            // The entry is passed under the "movie" key for the preview screen to read.
            intent.putExtra("movie", media);
            presenter.task.context.startActivity(intent);
            ActivityFinisher.finishActivity(presenter.task.context);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
