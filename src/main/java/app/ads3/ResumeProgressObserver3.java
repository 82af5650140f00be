/*
 * RxJava observer that shows how far the current history item has been watched on this device.
 * Each Resume received either fills the resume bar and remaining-time label or, when it doesn't
 * match, resets and hides them; subscribe, error and completion do nothing.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.view.View;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.ads2.AppUtils;

public class ResumeProgressObserver3 implements Observer {
    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver3(AnimeDetailsActivity animeDetailsActivity, History history) {
        this.activity = animeDetailsActivity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable th) {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public void onNext(@NotNull Object obj) {
        Resume resume2 = (Resume) obj;
        // Shown only when the media id and position exist, the media id equals the history entry's
        // and the device id equals this device's; any mismatch lands in the hide branch.
        if (resume2.getMediaId() != null && resume2.getResumePosition() != null && resume2.getMediaId().equals(this.history.mediaId) && AppUtils.getDeviceId(this.activity).equals(resume2.getDeviceId())) {
            // Watched share of the media as a percentage.
            double dIntValue = (resume2.getResumePosition().intValue() * 100.0d) / resume2.getMovieDuration().intValue();
            this.activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            this.activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            this.activity.binding.timeRemaining.setVisibility(View.VISIBLE);
            // The cast truncates: position 1500 of duration 6000 gives 25.0 and progress 25, and
            // 1999 of 6000 gives 33.316 and progress 33.
            this.activity.binding.resumeProgressBar.setProgress((int) dIntValue);
            this.activity.binding.timeRemaining.setText(AppUtils.formatDuration(ResumeProgressUtils.remainingTime(resume2, resume2.getMovieDuration().intValue()), true));
            return;
        }
        // Progress is zeroed as well as hidden, so a later match starts from an empty bar.
        this.activity.binding.resumeProgressBar.setProgress(0);
        this.activity.binding.resumeProgressBar.setVisibility(View.GONE);
        this.activity.binding.timeRemaining.setVisibility(View.GONE);
        this.activity.binding.resumeLayout.setVisibility(View.GONE);
    }
}
