/*
 * RxJava observer that shows or hides the anime page's resume bar and remaining time from one
 * Resume. Subscription, errors and completion are ignored, so a failed request leaves the bar as
 * it was.
 */
package app.ads3;

import android.view.View;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import app.ads2.AppUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Fills the resume bar on an anime's page from the backend's resume of one history entry. */
public final class HistorySubscriber implements Observer<Resume> {
    public final AnimeDetailsActivity activity;
    public final History history;

    public HistorySubscriber(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Resume resume) {
        // Another title's or another user's resume hides the bar.
        if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(history.mediaId) || !AppUtils.getCurrentProfileId(activity).equals(resume.getProfileId())) {
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            return;
        }
        activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
        // Percentage of position over duration, computed in double and then truncated: position
        // 1800 of duration 5400 gives 33.
        activity.binding.resumeProgressBar.setProgress((int) (resume.getPosition() * 100.0d / resume.getDuration()));
        activity.binding.timeRemaining.setVisibility(View.VISIBLE);
        // The remaining time comes from ResumeProgressUtils given the duration, and
        // AppUtils.formatDuration formats it with its flag set to true.
        activity.binding.timeRemaining.setText(AppUtils.formatDuration(ResumeProgressUtils.remainingTime(resume, resume.getDuration()), true));
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
