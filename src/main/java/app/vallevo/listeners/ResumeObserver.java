/*
 * RxJava observer that shows or hides the resume controls on ValleVoActivity from one Resume
 * value. A resume point is shown only when it belongs to the history entry's media and to this
 * device's user; otherwise the bar, the remaining time and the resume button are hidden and the
 * progress is reset to 0.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import app.ads3.ResumeProgressUtils;
import app.ads2.AppUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class ResumeObserver implements Observer {
    public final ValleVoActivity activity;
    public final History history;

    public ResumeObserver(ValleVoActivity valleVoActivity, History history) {
        this.activity = valleVoActivity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object obj) {
        // Any emitted item that is not a Resume throws ClassCastException here.
        Resume resume = (Resume) obj;
        // The null checks come first so the equals calls never run on a null media id, and the
        // position is known to be present before it is unboxed below.
        if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(this.history.mediaId) || !AppUtils.getDeviceId(activity).equals(resume.getUserId())) {
            this.activity.binding.resumeProgressBar.setProgress(0);
            this.activity.binding.resumeProgressBar.setVisibility(View.GONE);
            this.activity.binding.timeRemaining.setVisibility(View.GONE);
            this.activity.binding.resumePlay.setVisibility(View.GONE);
            return;
        }
        int position = resume.getPosition();
        // Percent watched, truncated by the int cast: position 1500 of duration 6000 gives 25.0,
        // so the bar shows 25.
        double d = (position * 100.0d) / resume.getDuration();
        this.activity.binding.resumePlay.setVisibility(View.VISIBLE);
        this.activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
        this.activity.binding.resumeProgressBar.setProgress((int) d);
        this.activity.binding.timeRemaining.setText(AppUtils.formatDuration(ResumeProgressUtils.remainingTime(resume, resume.getDuration()), true));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable th) {
    }


    @Override
    public void onComplete() {
    }
}
