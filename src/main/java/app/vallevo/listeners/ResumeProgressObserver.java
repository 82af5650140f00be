/*
 * Turns each Resume record emitted by an RxJava stream into the episode row's progress bar and
 * time-remaining label. When the record does not belong to this episode on this device, it hides
 * both views instead. It keeps the row owner, whose view binding and presenter context it uses,
 * and the SeasonDetail it matches against. Subscription, error and completion events are ignored.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.lanbevel.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import app.ads3.MediaIdMatcher;
import app.ads3.ResumeProgressUtils;
import model.SeasonDetail;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class ResumeProgressObserver implements Observer {
    public final ValleVoPresenter.EpisodeAdRewardOwner holder;
    public final SeasonDetail binding;

    public ResumeProgressObserver(ValleVoPresenter.EpisodeAdRewardOwner adManagerHolder, SeasonDetail seasonDetail) {
        this.holder = adManagerHolder;
        this.binding = seasonDetail;
    }

    @Override // Observer
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint({"TimberArgCount","SetTextI18n"})
    @Override // Observer
    public void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        // A record counts only when all of these hold: it has a media id and a position,
        // MediaIdMatcher accepts that id for this episode, and its device id equals this device's
        // id. Anything else falls through to the reset below.
        if (resume.getMediaId() != null && resume.getPosition() != null) {
            String mediaId = resume.getMediaId();
            if (MediaIdMatcher.isSameMediaId(this.binding, mediaId) && AppUtils.getDeviceId(this.holder.presenter.context).equals(resume.getDeviceId())) {
                // Progress is a percentage. Position 300 of duration 1200 gives 300 * 100.0 / 1200
                // = 25.0, and the bar is set to 25.
                double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();

                this.holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                this.holder.binding.resumeProgressBar.setProgress((int) progress);
                this.holder.binding.timeRemaining.setVisibility(View.VISIBLE);

                // The remaining time from ResumeProgressUtils is formatted by
                // AppUtils.formatDuration before it goes into the label.
                this.holder.binding.timeRemaining.setText(AppUtils.formatDuration(ResumeProgressUtils.remainingTime(resume, resume.getDuration().intValue()), true));
                return;
            }
        }
        // The bar is set back to 0 before it is hidden, so it holds no earlier value if it is
        // shown again.
        this.holder.binding.resumeProgressBar.setProgress(0);
        this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
        this.holder.binding.timeRemaining.setVisibility(View.GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override // Observer
    public void onError(@NotNull Throwable th) {
    }

    @Override // Observer
    public void onComplete() {
    }
}
