/*
 * RxJava observer that shows the resume row when an emitted Resume passes four checks. It needs a
 * position, a signed-in user with an id, a ConfigHelper.getConfigValue result equal to the
 * resume's user id, and a device id matching this device. It sets the progress bar to the
 * truncated percentage watched and the text to 100 minus the rounded percentage plus "m". Errors
 * and completion are dropped.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads.listeners.ConfigHelper;
import app.ads2.AppUtils;
import app.playback.SourcePlayerController.SettingsDialogHandler;
import com.lanbevel.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class ResumeProgressObserver3 implements Observer<Resume> {

    public final SettingsDialogHandler owner;

    public ResumeProgressObserver3(SettingsDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Resume resume) {
        // A Resume failing any check changes nothing, as no branch hides the row.
        if (resume.getPosition() != null && owner.player.authManager.getUserInfo().getId() != null
                && ConfigHelper.getConfigValue(owner.player.authManager) == resume.getUserId()
                && resume.getDeviceId().equals(AppUtils.getDeviceId(owner.player.context))) {
            // Example: position 250 of duration 500 gives 50.0, so the bar shows 50 and the text
            // reads "50m".
            double percent = (((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
            int rounded = (int) Math.round(percent);
            owner.binding.resumeLayout.setVisibility(View.VISIBLE);
            owner.binding.resumeProgressBar.setProgress((int) percent);
            owner.binding.timeRemaining.setText((100 - rounded) + "m");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
